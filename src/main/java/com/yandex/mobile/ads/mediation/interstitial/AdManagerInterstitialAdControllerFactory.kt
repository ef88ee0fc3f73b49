/*
 * Builds an Ad Manager interstitial controller whose holder is created from the same listener it
 * is given.
 */
package com.yandex.mobile.ads.mediation.interstitial

import interstitial.BaseInterstitialAdapter

class AdManagerInterstitialAdControllerFactory {

    fun create(
        errorHandler: GoogleInterstitialErrorHandler,
        listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    ) = AdManagerInterstitialAdController(errorHandler, listener)
}
