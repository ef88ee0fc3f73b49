// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.ads.nativead;

public final class NativeAdPreferences {
    private int adsNumber = 1;
    private boolean autoBitmapDownload;
    private int age;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }

    public int getAdsNumber() {
        return adsNumber;
    }

    public boolean isAutoBitmapDownload() {
        return autoBitmapDownload;
    }

    public int getAge() {
        return age;
    }
}
