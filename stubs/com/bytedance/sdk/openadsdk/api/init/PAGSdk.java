// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Initialised by an app id; a blank one fails. The bidding token needs it initialised. */
public final class PAGSdk {
    /** The error codes of the stand-in: no ad, a blank placement, not initialised. */
    public static final int NO_AD = 20001;
    public static final int INVALID_PLACEMENT = 40006;
    public static final int NOT_INITIALIZED = 40000;

    private static PAGConfig config;

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig pagConfig, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pagConfig.appId == null || pagConfig.appId.trim().isEmpty()) {
                callback.fail(NOT_INITIALIZED, "Empty app id");
            } else {
                config = pagConfig;
                callback.success();
            }
        });
    }

    public static String getSDKVersion() {
        return "stand-in-1.0";
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static String getBiddingToken() {
        if (config == null) {
            return null;
        }
        String source = config.appId + "|" + config.gdprConsent + "|" + PAGConfig.getChildDirected();
        return Base64.encodeToString(source.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
