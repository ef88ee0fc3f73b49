// Stand-in for the Google Mobile Ads SDK: only what the adapters call; events arrive on the main looper.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(0, 1, 0);
    }
}
