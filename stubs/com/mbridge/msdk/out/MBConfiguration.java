// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

public final class MBConfiguration {
    public static final String SDK_VERSION = "stand-in-1.0";

    private MBConfiguration() {
    }
}
