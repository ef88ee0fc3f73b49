// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.privacy.model.DataUseConsent;

import java.util.HashMap;
import java.util.Map;

public final class Chartboost {
    private static final Map<String, DataUseConsent> consents = new HashMap<>();
    private static boolean started;

    private Chartboost() {
    }

    /** Starts the session once; a start with a blank app id or signature fails. */
    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started && !appId.trim().isEmpty() && !appSignature.trim().isEmpty()) {
                started = true;
            }
            callback.onStartCompleted(started ? null : new StartError(StartError.Code.INVALID_CREDENTIALS));
        });
    }

    public static boolean isSdkStarted() {
        return started;
    }

    public static void addDataUseConsent(Context context, DataUseConsent consent) {
        consents.put(consent.getPrivacyStandard(), consent);
    }

    public static String getSDKVersion() {
        return "stand-in-1.0";
    }
}
