/*
 * Translates Chartboost rewarded-ad callbacks into mediation listener calls. An error on a click
 * or show event is only logged. An error on a load event is converted and reported as a load
 * failure. A successful click reports both a click and leaving the application.
 */
package com.yandex.mobile.ads.mediation.rewarded

import rewarded.MediatedRewardedAdapterListener
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.RewardEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger

internal class ChartboostRewardedListener(
    private val adapterListener: MediatedRewardedAdapterListener,
    private val errorFactory: ChartboostAdapterErrorFactory
) : RewardedCallback {

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        // The location is used only in log messages.
        val location = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD("Rewarded ad failed \"$location\" to click with error: $error")
            return
        }
        // A click is reported as also leaving the application.
        adapterListener.onRewardedAdClicked()
        adapterListener.onRewardedAdLeftApplication()
    }

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        val location = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD("Rewarded ad failed \"$location\" to load with error: $error")
            // convertCacheError maps the SDK's cache error into the mediation error passed to the
            // listener.
            adapterListener.onRewardedAdFailedToLoad(errorFactory.convertCacheError(error))
            return
        }
        ChartboostPublicLogger.logD("Rewarded ad loaded: $location")
        adapterListener.onRewardedAdLoaded()
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        val location = event.ad.location
        // Show failures are only logged; the mediation listener receives no failure callback.
        if (error != null) {
            ChartboostPublicLogger.logD("Rewarded ad failed \"$location\" to show with error: $error")
            return
        }
        adapterListener.onRewardedAdShown()
    }

    override fun onAdDismiss(event: DismissEvent) {
        adapterListener.onRewardedAdDismissed()
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
        // Only logged; nothing is forwarded to the mediation listener.
        ChartboostPublicLogger.logD("Rewarded ad requested to shown $event")
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
        adapterListener.onAdImpression()
    }

    override fun onRewardEarned(event: RewardEvent) {
        // The reward is reported with null, so no reward details from the event are passed on.
        adapterListener.onRewarded(null)
    }
}
