// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.RewardEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

/** The state and events shared by every kind of ad. */
final class AdController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Ad ad;
    private final AdCallback callback;
    boolean cached;
    boolean detached;

    AdController(Ad ad, AdCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    void cache() {
        post(() -> {
            CacheError error = null;
            if (!Chartboost.isSdkStarted()) {
                error = new CacheError(CacheError.Code.SESSION_NOT_STARTED);
            } else if (ad.getLocation().trim().isEmpty()) {
                error = new CacheError(CacheError.Code.NO_AD_FOUND);
            }
            cached = error == null;
            callback.onAdLoaded(new CacheEvent(ad), error);
        });
    }

    /** Plays a cached ad through; a full-screen ad is then dismissed and no longer cached. */
    void show() {
        // Shown, impression, reward and dismiss all fire in one main-looper task in this stub; a
        // real full-screen ad is dismissed only when the user closes it.
        post(() -> {
            ShowEvent event = new ShowEvent(ad);
            callback.onAdRequestedToShow(event);
            if (!cached) {
                callback.onAdShown(event, new ShowError(ShowError.Code.NO_CACHED_AD));
                return;
            }
            callback.onAdShown(event, null);
            callback.onImpressionRecorded(new ImpressionEvent(ad));
            if (callback instanceof DismissibleAdCallback) {
                cached = false;
                if (callback instanceof RewardedCallback) {
                    ((RewardedCallback) callback).onRewardEarned(new RewardEvent(ad));
                }
                ((DismissibleAdCallback) callback).onAdDismiss(new DismissEvent(ad));
            }
        });
    }

    /**
     * Only a Banner's click listener calls this, so full-screen ads never report a click here,
     * though real Chartboost interstitial and rewarded ads can be clicked.
     */
    void click() {
        if (!detached) {
            callback.onAdClicked(new ClickEvent(ad), null);
        }
    }

    private void post(Runnable event) {
        handler.post(() -> {
            if (!detached) {
                event.run();
            }
        });
    }
}
