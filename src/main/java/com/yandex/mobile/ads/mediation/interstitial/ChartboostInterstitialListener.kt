/*
 * Maps Chartboost interstitial callbacks onto the host's interstitial listener. Each event that
 * carries an error is logged with the ad's location. Only a cache error is also passed on, as a
 * load failure. Impressions come from their own callback, not from shown.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger
import interstitial.BaseInterstitialAdapter.InterstitialAdapterListener

internal class ChartboostInterstitialListener(
    private val adapterListener: InterstitialAdapterListener,
    private val errorFactory: ChartboostAdapterErrorFactory
) : InterstitialCallback {

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        // A failed click is logged and dropped, so the host gets neither clicked nor
        // left-application.
        if (error != null) {
            ChartboostPublicLogger.logD("Interstitial ad failed \"${event.ad.location}\" to click with error: $error")
            return
        }
        adapterListener.onInterstitialClicked()
        // Every successful click is also reported as leaving the application.
        adapterListener.onInterstitialLeftApplication()
    }

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        if (error != null) {
            ChartboostPublicLogger.logD("Interstitial ad failed \"${event.ad.location}\" to load with error: $error")
            // The cache error is converted and reported as a failed load; loaded is not reported
            // in this case.
            adapterListener.onInterstitialFailedToLoad(errorFactory.convertCacheError(error))
            return
        }
        adapterListener.onInterstitialLoaded()
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        if (error != null) {
            // A show error is only logged, so the host gets no shown event and no failure callback
            // for it.
            ChartboostPublicLogger.logD("Interstitial ad failed \"${event.ad.location}\" to show with error: $error")
            return
        }
        adapterListener.onInterstitialShown()
    }

    override fun onAdDismiss(event: DismissEvent) {
        adapterListener.onInterstitialDismissed()
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
        // Only logged; the host learns of the show from onAdShown.
        ChartboostPublicLogger.logD("Interstitial ad requested to shown $event")
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
        // The host's impression is tied to this callback rather than to onAdShown.
        adapterListener.onAdImpression()
    }
}
