/*
 * Builds an AdMob interstitial controller whose holder is created from the same listener it is
 * given.
 */
package com.yandex.mobile.ads.mediation.interstitial

import interstitial.BaseInterstitialAdapter

class AdMobInterstitialAdControllerFactory {

    fun create(
        errorHandler: GoogleInterstitialErrorHandler,
        listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    ) = AdMobInterstitialAdController(errorHandler, listener)
}
