/*
 * Stores the loaded interstitial, becomes its full-screen callback only when it is shown, and
 * forwards those full-screen events to the host listener. destroy unhooks the callback and drops
 * the ad. After that, isLoaded is false and show does nothing.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import interstitial.BaseInterstitialAdapter

/**
 * The part that the AdMob and Ad Manager controllers share: keeps the loaded ad, shows it and
 * reports its full-screen events.
 */
class GoogleInterstitialAdHolder(
    private val listener: BaseInterstitialAdapter.InterstitialAdapterListener,
) : FullScreenContentCallback(), GoogleInterstitialAdControllerApi {

    /**
     * Null until a load succeeds and again after destroy; isLoaded and show both test it.
     */
    private var interstitialAd: InterstitialAd? = null

    fun onInterstitialAdLoaded(ad: InterstitialAd) {
        interstitialAd = ad
        listener.onInterstitialLoaded()
    }

    override fun isLoaded(): Boolean = interstitialAd != null

    override fun show(activity: Activity) {
        interstitialAd?.let {
            // The callback is attached just before showing, so full-screen events reach the
            // listener only for shows made through this holder.
            it.fullScreenContentCallback = this
            it.show(activity)
        }
    }

    override fun destroy() {
        // Detaching the callback before dropping the ad stops later events from that ad from
        // reaching the listener.
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() = listener.onInterstitialShown()

    override fun onAdImpression() = listener.onAdImpression()

    override fun onAdClicked() = listener.onInterstitialClicked()

    override fun onAdDismissedFullScreenContent() = listener.onInterstitialDismissed()
}
