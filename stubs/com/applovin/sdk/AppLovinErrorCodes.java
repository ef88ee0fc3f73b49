// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

public final class AppLovinErrorCodes {
    public static final int NO_FILL = 204;
    public static final int NO_NETWORK = -1009;
    public static final int INVALID_ZONE = -7;
    public static final int INVALID_AD_TOKEN = -8;
    public static final int SDK_DISABLED = -22;

    private AppLovinErrorCodes() {
    }
}
