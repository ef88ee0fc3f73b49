/*
 * Builds a Chartboost Interstitial from a location, its callback and the mediation descriptor,
 * giving the adapter one place to construct ads.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback

internal class ChartboostInterstitialAdFactory {
    fun createInterstitialAd(location: String, listener: InterstitialCallback, mediation: Mediation): Interstitial {
        return Interstitial(location, listener, mediation)
    }
}
