/*
 * Serves as the Ad Manager load callback. By delegating isLoaded, show and destroy to a
 * GoogleInterstitialAdHolder, it is also the controller the adapter keeps. A loaded ad is stored
 * in that holder, which reports loaded. A failure goes through the error handler to the same
 * listener.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import interstitial.BaseInterstitialAdapter

/** The load callback of one Ad Manager interstitial, then its controller. */
class AdManagerInterstitialAdController(
    private val errorHandler: GoogleInterstitialErrorHandler,
    private val listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    private val adHolder: GoogleInterstitialAdHolder = GoogleInterstitialAdHolder(listener),
) : AdManagerInterstitialAdLoadCallback(), GoogleInterstitialAdControllerApi by adHolder {

    /**
     * The holder accepts this ad because AdManagerInterstitialAd is a subtype of InterstitialAd.
     */
    override fun onAdLoaded(ad: AdManagerInterstitialAd) = adHolder.onInterstitialAdLoaded(ad)

    override fun onAdFailedToLoad(error: LoadAdError) = errorHandler.handleOnAdFailedToLoad(error, listener)
}
