/*
 * As the AppOpenAd load callback, it stores the loaded ad and forwards load results to the
 * listener, sending failures through errorHandler. show attaches contentCallback before showing so
 * that full-screen events reach the listener. destroy detaches the callback and drops the ad;
 * after that, isLoaded is false and show does nothing.
 */
package com.yandex.mobile.ads.mediation.appopen

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import v2.a_2

/** The load callback of one AdMob app open ad, then its controller. */
class AdMobAppOpenAdController(
    private val errorHandler: GoogleAppOpenAdErrorHandler,
    private val listener: a_2.a_3,
) : AppOpenAd.AppOpenAdLoadCallback(), GoogleAppOpenAdControllerApi {

    /**
     * Null before onAdLoaded and again after destroy.
     */
    private var appOpenAd: AppOpenAd? = null

    private val contentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() = listener.onAppOpenAdShown()

        override fun onAdImpression() = listener.onAdImpression()

        override fun onAdClicked() = listener.onAppOpenAdClicked()

        override fun onAdDismissedFullScreenContent() = listener.onAppOpenAdDismissed()
    }

    /**
     * The ad is stored first, so isLoaded already returns true if the listener checks it from
     * onAppOpenAdLoaded.
     */
    override fun onAdLoaded(ad: AppOpenAd) {
        appOpenAd = ad
        listener.onAppOpenAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) = errorHandler.handleOnAdFailedToLoad(error, listener)

    override fun isLoaded(): Boolean = appOpenAd != null

    override fun show(activity: Activity) {
        appOpenAd?.let {
            // The callback is set before show so that events raised by the show itself reach the
            // listener; without an ad, nothing happens and the listener hears nothing.
            it.fullScreenContentCallback = contentCallback
            it.show(activity)
        }
    }

    override fun destroy() {
        // Detaching first stops later full-screen events from reaching the listener.
        appOpenAd?.fullScreenContentCallback = null
        appOpenAd = null
    }
}
