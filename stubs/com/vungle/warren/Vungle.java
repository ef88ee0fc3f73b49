// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

/** Initialised by an app id; loads by placement once initialised; a loaded ad plays once. */
public final class Vungle {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> LOADED = new HashSet<>();
    private static boolean initialized;
    private static Context appContext;
    private static Consent consent;
    private static Boolean userCoppa;

    private Vungle() {
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    public static void init(String appId, Context context, InitCallback callback) {
        MAIN.post(() -> {
            // Only a blank id fails; no server is asked.
            if (appId == null || appId.trim().isEmpty()) {
                callback.onError(new VungleException(VungleException.VUNGLE_NOT_INTIALIZED, "Empty app id"));
            } else {
                initialized = true;
                appContext = context.getApplicationContext();
                callback.onSuccess();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        consent = status;
    }

    public static Consent getConsentStatus() {
        return consent;
    }

    public static void updateUserCoppaStatus(boolean isUserCoppa) {
        userCoppa = isUserCoppa;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        MAIN.post(() -> {
            if (!initialized) {
                callback.onError(placementId, new VungleException(VungleException.VUNGLE_NOT_INTIALIZED, "Not initialized"));
            } else if (placementId == null || placementId.trim().isEmpty()) {
                callback.onError(placementId, new VungleException(VungleException.PLACEMENT_NOT_FOUND, "No placement"));
            } else {
                LOADED.add(placementId);
                callback.onAdLoad(placementId);
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return LOADED.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        // An unloaded placement returns silently, without Vungle's onError call.
        if (!LOADED.remove(placementId)) {
            return;
        }
        // No full-screen ad appears; start, viewed and end come in one posted task.
        MAIN.post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdEnd(placementId);
        });
    }

    static Context takeLoaded(String placementId) {
        return LOADED.remove(placementId) ? appContext : null;
    }
}
