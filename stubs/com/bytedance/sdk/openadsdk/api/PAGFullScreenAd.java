// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** What the stand-in's full-screen ads share: loading by placement, and a show that plays through. */
public abstract class PAGFullScreenAd<L extends PAGAdInteractionListener> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String placementId;
    private L interactionListener;

    protected PAGFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    protected static <T> void load(String placementId, PAGRequest request, PAGLoadListener<T> listener, T ad) {
        MAIN.post(() -> {
            if (!PAGSdk.isInitSuccess()) {
                listener.onError(PAGSdk.NOT_INITIALIZED, "SDK is not initialized");
            } else if (placementId == null || placementId.trim().isEmpty()) {
                listener.onError(PAGSdk.INVALID_PLACEMENT, "Invalid placement id");
            } else if (request.getAdString() != null && request.getAdString().trim().isEmpty()) {
                listener.onError(PAGSdk.NO_AD, "No ad for the bid");
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void setAdInteractionListener(L listener) {
        this.interactionListener = listener;
    }

    public void show(Activity activity) {
        MAIN.post(() -> {
            L listener = interactionListener;
            if (listener != null) {
                listener.onAdShowed();
                onPlayed(listener);
                listener.onAdDismissed();
            }
        });
    }

    /** What the ad does between shown and dismissed. */
    protected void onPlayed(L listener) {
    }
}
