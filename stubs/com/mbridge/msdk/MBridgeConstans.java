// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk;

public final class MBridgeConstans {
    public static final int IS_SWITCH_OFF = 0;
    public static final int IS_SWITCH_ON = 1;

    private MBridgeConstans() {
    }
}
