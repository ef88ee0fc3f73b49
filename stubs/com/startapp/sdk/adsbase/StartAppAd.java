// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    private static boolean splashDisabled;

    private StartAppAd() {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }
}
