// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinErrorCodes;
import com.applovin.sdk.AppLovinSdk;

/** A MAX interstitial: ready once loaded for its ad unit, until it is shown (displayed, then hidden). */
public final class MaxInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final AppLovinSdk sdk;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this.adUnitId = adUnitId;
        this.sdk = sdk;
    }

    /** Why a MAX ad of this unit can't load, or null. */
    static MaxError loadError(String adUnitId, AppLovinSdk sdk) {
        if (!sdk.isInitialized()) {
            return new MaxError(AppLovinErrorCodes.SDK_DISABLED, "The SDK is not initialized");
        }
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new MaxError(AppLovinErrorCodes.INVALID_ZONE, "Invalid ad unit ID");
        }
        return null;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            MaxError error = loadError(adUnitId, sdk);
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                ad = new MaxAd(adUnitId);
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        MAIN.post(() -> {
            if (listener != null && shown != null) {
                listener.onAdDisplayed(shown);
                listener.onAdHidden(shown);
            }
        });
    }

    public void destroy() {
        listener = null;
        ad = null;
    }
}
