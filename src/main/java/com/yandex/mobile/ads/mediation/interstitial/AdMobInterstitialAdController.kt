/*
 * Serves as the AdMob load callback. Through delegation to a GoogleInterstitialAdHolder, it is
 * also the controller for isLoaded, show and destroy. On success the ad is stored in the holder,
 * which then reports loaded. On failure the error handler converts the error and reports it on the
 * same listener.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import interstitial.BaseInterstitialAdapter

/** The load callback of one AdMob interstitial, then its controller. */
class AdMobInterstitialAdController(
    private val errorHandler: GoogleInterstitialErrorHandler,
    private val listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    private val adHolder: GoogleInterstitialAdHolder = GoogleInterstitialAdHolder(listener),
) : InterstitialAdLoadCallback(), GoogleInterstitialAdControllerApi by adHolder {

    override fun onAdLoaded(ad: InterstitialAd) = adHolder.onInterstitialAdLoaded(ad)

    /**
     * On failure the holder stays empty, so isLoaded keeps returning false.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = errorHandler.handleOnAdFailedToLoad(error, listener)
}
