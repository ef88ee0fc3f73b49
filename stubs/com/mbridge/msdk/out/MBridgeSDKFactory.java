// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.system.MBridgeSDK;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    /** Runs the load on the main looper: its error, or null to go on when the SDK is up and the unit set. */
    static void load(String unitId, LoadResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (SDK.getAppId() == null) {
                result.done("SDK is not initialized");
            } else if (unitId == null || unitId.trim().isEmpty()) {
                result.done("unitId is empty");
            } else {
                result.done(null);
            }
        });
    }

    interface LoadResult {
        void done(String error);
    }
}
