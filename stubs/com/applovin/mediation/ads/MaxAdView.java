// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/** A MAX banner: loads for its ad unit, is displayed once loaded and attached; a click is the ad's click. */
public final class MaxAdView extends FrameLayout {
    /**
     * No refresh follows a load in this stub, whereas a real MAX banner reloads on its own by
     * default.
     */
    private final String adUnitId;
    private final AppLovinSdk sdk;
    private MaxAdViewAdListener listener;
    private MaxAd ad;
    private boolean displayed;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.sdk = sdk;
        setOnClickListener(view -> {
            if (ad != null && listener != null) {
                listener.onAdClicked(ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            MaxError error = MaxInterstitialAd.loadError(adUnitId, sdk);
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                ad = new MaxAd(adUnitId);
                listener.onAdLoaded(ad);
                display();
            }
        });
    }

    public void destroy() {
        listener = null;
        ad = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        display();
    }

    private void display() {
        if (ad != null && !displayed && isAttachedToWindow() && listener != null) {
            displayed = true;
            listener.onAdDisplayed(ad);
        }
    }
}
