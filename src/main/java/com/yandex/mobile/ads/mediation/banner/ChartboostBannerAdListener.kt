/*
 * Turns Chartboost banner callbacks into mediation listener calls and shows the banner when its
 * view is attached. The banner is not a constructor argument, so bannerAd must be set before
 * loading completes. A successful cache result reports that field, or a null-banner failure if it
 * is unset. Clicks report both a click and leaving the application, and impressions are forwarded.
 * Show results and show requests are only logged.
 */
package com.yandex.mobile.ads.mediation.banner

import android.view.View
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger
import mediatedbanner.MediatedBannerAdapter

/**
 * Object which produces the load results of a Chartboost Banner Ad.
 */
class ChartboostBannerAdListener(
    private val adapterListener: MediatedBannerAdapter.Listener,
    private val errorFactory: ChartboostAdapterErrorFactory,
) : BannerCallback, View.OnAttachStateChangeListener {

    /**
     * Read when a load succeeds and when the view attaches, and null until it is assigned from
     * outside.
     */
    var bannerAd: Banner? = null

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        val location = event.ad.location

        // A non-null cache error means the load failed, and the error is converted by the error
        // factory before it reaches mediation.
        if (error != null) {
            ChartboostPublicLogger.logD("Banner ad failed \"$location\" to load with error: $error")

            adapterListener.onAdFailedToLoad(errorFactory.convertCacheError(error))
        } else {
            ChartboostPublicLogger.logD("Banner ad loaded: $location")

            // Copied into a local so that the null check and the onAdLoaded call see the same
            // value, which the mutable property alone would not allow.
            val bannerAd = bannerAd

            if (bannerAd != null) {
                adapterListener.onAdLoaded(bannerAd)
            } else {
                adapterListener.onAdFailedToLoad(errorFactory.createBannerNullError())
            }
        }
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        val location = event.ad.location

        if (error != null) {
            ChartboostPublicLogger.logD("Banner ad failed \"$location\" to show with error: $error")
        } else {
            ChartboostPublicLogger.logD("Banner  ad shown, location: \"$location\"")
        }
    }

    override fun onAdRequestedToShow(event: ShowEvent) {
        ChartboostPublicLogger.logD("Banner ad requested to shown $event")
    }

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        val location = event.ad.location

        // Click errors are only logged; a successful click reports a click and then leaving the
        // application, in that order.
        if (error != null) {
            ChartboostPublicLogger.logD("Banner ad failed \"$location\" to click with error: $error")
        } else {
            adapterListener.onAdClicked()
            adapterListener.onAdLeftApplication()
        }
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
        adapterListener.onAdImpression()
    }

    override fun onViewAttachedToWindow(view: View) {
        // Shows the banner when the view is attached; if bannerAd is still null, only a log line
        // is written.
        bannerAd?.show() ?: run {
            ChartboostPublicLogger.logD("Banner ad is null on show")
        }

        // The listener removes itself after the first attach, so later re-attachments of the same
        // view do not call show again.
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
