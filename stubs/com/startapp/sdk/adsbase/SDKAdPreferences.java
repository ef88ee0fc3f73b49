// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.adsbase;

public final class SDKAdPreferences {
    private int age;

    public SDKAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }

    public int getAge() {
        return age;
    }
}
