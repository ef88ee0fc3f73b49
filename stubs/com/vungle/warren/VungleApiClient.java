// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

public final class VungleApiClient {
    private VungleApiClient() {
    }

    /** The user agent header: the product and its version, then the wrapper. */
    public static String getHeaderUa() {
        return "VungleDroid/stand-in-1.0;Android";
    }
}
