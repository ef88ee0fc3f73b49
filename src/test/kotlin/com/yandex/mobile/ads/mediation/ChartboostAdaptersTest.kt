/*
 * Runs the Chartboost banner, interstitial and rewarded adapters under Robolectric with the
 * recording listener from AdapterTest, comparing exact callback sequences after idle. It also pins
 * how ChartboostMediationDataParser reads identifiers, including the slash-separated composite_id.
 * Other tests cover how the banner size is picked from local and server extras, how cache errors
 * map to host codes, which malformed extras fail and with which code, and what onInvalidate
 * suppresses.
 */
package com.yandex.mobile.ads.mediation

import android.view.View
import com.chartboost.sdk.ads.Banner.BannerSize
import com.chartboost.sdk.events.CacheError
import com.yandex.mobile.ads.mediation.banner.ChartboostBannerAdapter
import com.yandex.mobile.ads.mediation.banner.size.ChartboostAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostIdentifiers
import com.yandex.mobile.ads.mediation.base.ChartboostMediationDataParser
import com.yandex.mobile.ads.mediation.interstitial.ChartboostInterstitialAdapter
import com.yandex.mobile.ads.mediation.rewarded.ChartboostRewardedAdapter
import mediatedbase.MediatedAdRequestError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChartboostAdaptersTest : AdapterTest() {
    /**
     * Valid app id, signature and location; tests remove or blank single keys to cause failures.
     */
    private val server = mapOf("app_id" to "app", "app_signature" to "signature", "location" to "Home")

    /**
     * Both maps default to empty, so each case states only the extras it tests.
     */
    private fun parser(local: Map<String, Any> = emptyMap(), server: Map<String, String> = emptyMap()) =
        ChartboostMediationDataParser(local, server)

    @Test
    fun bannerLoadsAndShowsOnAttach() {
        ChartboostBannerAdapter().loadBanner(activity, listener(), mapOf("width" to 320, "height" to 50), server)
        idle()
        // Checked before attaching: loading alone reports onAdLoaded and no impression.
        assertEquals(listOf("onAdLoaded"), calls)

        val banner = loaded as View
        activity.setContentView(banner)
        idle()
        assertEquals(listOf("onAdLoaded", "onAdImpression"), calls)
        // After layout, the attached banner's width equals the requested 320.
        assertEquals(320, banner.width)
    }

    @Test
    fun interstitialLoadsAndPlaysThrough() {
        val adapter = ChartboostInterstitialAdapter()
        adapter.loadInterstitial(activity, listener(), emptyMap(), server)
        idle()
        assertTrue(adapter.isLoaded())

        adapter.showInterstitial(activity)
        idle()
        val played = listOf("onInterstitialShown", "onAdImpression", "onInterstitialDismissed")
        assertEquals(listOf("onInterstitialLoaded") + played, calls)
        // Once dismissed, the interstitial no longer counts as loaded.
        assertFalse(adapter.isLoaded())
    }

    @Test
    fun rewardedLoadsAndPlaysThroughWithReward() {
        val adapter = ChartboostRewardedAdapter()
        adapter.loadRewardedAd(activity, listener(), emptyMap(), server)
        idle()
        assertTrue(adapter.isLoaded())

        adapter.showRewardedAd(activity)
        idle()
        val played = listOf("onRewardedAdShown", "onAdImpression", "onRewarded", "onRewardedAdDismissed")
        assertEquals(listOf("onRewardedAdLoaded") + played, calls)
    }

    @Test
    fun compositeIdFillsOnlyMissingIdentifiers() {
        val composite = "composite_id" to "id/sig/place"
        // With no app_signature, all three parts come from composite_id, replacing even the given
        // app_id "a" with "id".
        assertEquals(ChartboostIdentifiers("id", "sig", "place"), parser(server = mapOf("app_id" to "a", composite)).parseChartboostIdentifiers())
        // With both app id and signature present, composite_id is ignored and the location stays
        // null.
        assertEquals(ChartboostIdentifiers("a", "s", null), parser(server = mapOf("app_id" to "a", "app_signature" to "s", composite)).parseChartboostIdentifiers())
        // A blank part, or too few parts, makes the whole result null.
        assertNull(parser(server = mapOf("composite_id" to "id/ /place")).parseChartboostIdentifiers())
        assertNull(parser(server = mapOf("composite_id" to "id")).parseChartboostIdentifiers())
    }

    @Test
    fun bannerSizeIsTheLargestThatFitsLocalBeforeServer() {
        val configurator = ChartboostAdSizeConfigurator()
        val serverSize = mapOf("width" to "728", "height" to "90")
        // Server 728x90 alone gives LEADERBOARD, and local 728x250 takes precedence over it to
        // give MEDIUM. 320x60 still fits STANDARD, while 300x40 and a width with no height give
        // null.
        assertEquals(BannerSize.LEADERBOARD, configurator.calculateAdSize(parser(server = serverSize)))
        assertEquals(BannerSize.MEDIUM, configurator.calculateAdSize(parser(mapOf("width" to 728, "height" to 250), serverSize)))
        assertEquals(BannerSize.STANDARD, configurator.calculateAdSize(parser(mapOf("width" to 320, "height" to 60))))
        assertNull(configurator.calculateAdSize(parser(mapOf("width" to 300, "height" to 40))))
        assertNull(configurator.calculateAdSize(parser(mapOf("width" to 320))))
    }

    @Test
    fun cacheErrorsBecomeHostErrors() {
        val factory = ChartboostAdapterErrorFactory()
        val codes = listOf(CacheError.Code.NO_AD_FOUND, CacheError.Code.NETWORK_FAILURE, CacheError.Code.SESSION_NOT_STARTED)
            .map { factory.convertCacheError(CacheError(it)).code }
        assertEquals(listOf(MediatedAdRequestError.NO_FILL, MediatedAdRequestError.NETWORK_ERROR, MediatedAdRequestError.INTERNAL_ERROR), codes)
    }

    @Test
    fun invalidExtrasFailOnce() {
        // A missing size or app_id fails with code 2, a blank location fails the rewarded load
        // with code 4, and there is one callback each, in call order.
        ChartboostBannerAdapter().loadBanner(activity, listener(), emptyMap(), server)
        ChartboostInterstitialAdapter().loadInterstitial(activity, listener(), emptyMap(), server - "app_id")
        ChartboostRewardedAdapter().loadRewardedAd(activity, listener(), emptyMap(), server + ("location" to " "))
        idle()
        assertEquals(listOf("onAdFailedToLoad(2)", "onInterstitialFailedToLoad(2)", "onRewardedAdFailedToLoad(4)"), calls)
    }

    @Test
    fun invalidateDropsTheAd() {
        val rewarded = ChartboostRewardedAdapter()
        rewarded.loadRewardedAd(activity, listener(), emptyMap(), server)
        val banner = ChartboostBannerAdapter()
        banner.loadBanner(activity, listener(), mapOf("width" to 320, "height" to 50), server)
        idle()
        // Invalidated after both loads, so the later show and attach must add no callbacks.
        rewarded.onInvalidate()
        banner.onInvalidate()
        assertFalse(rewarded.isLoaded())

        rewarded.showRewardedAd(activity)
        activity.setContentView(loaded as View)
        idle()
        assertEquals(listOf("onRewardedAdLoaded", "onAdLoaded"), calls)
    }
}
