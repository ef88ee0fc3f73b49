/*
 * Drives the Mintegral banner, native and rewarded adapters from load to impression, click or
 * reward, and compares the recorded callback names with the expected order. It then checks the
 * size configurator, the identifier parser and the shared SDK initializer on their own. Where no
 * idle() separates calls, their tokens or synchronous failures are expected in call order. The
 * initializer test clears a static flag by reflection, so it starts from an SDK that is not
 * initialized.
 */
package com.yandex.mobile.ads.mediation

import android.view.View
import android.widget.FrameLayout
import com.yandex.mobile.ads.mediation.banner.MintegralBannerAdapter
import com.yandex.mobile.ads.mediation.banner.size.MintegralAdSizeConfigurator
import com.yandex.mobile.ads.mediation.banner.size.MintegralBannerSize
import com.yandex.mobile.ads.mediation.banner.size.MintegralBannerSizeUtils
import com.yandex.mobile.ads.mediation.base.MintegralIdentifiers
import com.yandex.mobile.ads.mediation.base.MintegralMediationDataParser
import com.yandex.mobile.ads.mediation.base.MintegralSdkInitializer
import com.yandex.mobile.ads.mediation.nativeads.MintegralNativeAdapter
import com.yandex.mobile.ads.mediation.rewarded.MintegralRewardedAdapter
import mediated.MediatedNativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MintegralAdaptersTest : AdapterTest() {
    private val server = mapOf("app_id" to "app", "app_key" to "key", "placement_id" to "place", "ad_unit_id" to "unit")
    private val size = mapOf<String, Any>("width" to 320, "height" to 50)

    /**
     * Records the name on success and the name plus " failed" on failure, so one list shows which
     * listeners were answered and how.
     */
    private fun initListener(name: String) = object : MintegralSdkInitializer.MintegralInitializerListener {
        override fun onInitializeSuccess() { calls += name }
        override fun onInitializeFailure(message: String?) { calls += "$name failed" }
    }

    @Test
    fun bannerLoadsAndLogsImpressionOnAttach() {
        MintegralBannerAdapter().loadBanner(activity, listener(), size, server)
        idle()
        // The expected onAdImpression follows putting the view on screen, so the attach and a
        // second idle() come before the assertion.
        activity.setContentView(FrameLayout(activity).apply { addView(loaded as View) })
        idle()
        assertEquals(listOf("onAdLoaded", "onAdImpression"), calls)
        assertEquals(50, (loaded as View).height)
    }

    @Test
    fun nativeAdGivesAssetsAndCountsTheBoundView() {
        MintegralNativeAdapter().loadAd(activity, listener(), emptyMap(), server)
        idle()
        val ad = loaded as MediatedNativeAd
        assertEquals(listOf("unit", "place"), ad.mediatedNativeAdAssets.let { listOf(it.title, it.body) })
        val view = FrameLayout(activity).also(activity::setContentView)
        ad.bindNativeAd(view)
        // No idle() follows the binding, so the impression is expected during bindNativeAd and the
        // click during performClick.
        view.performClick()
        assertEquals(listOf("onAdLoaded", "onAdImpression", "onAdClicked"), calls)
    }

    @Test
    fun rewardedShowsAndRewards() {
        val adapter = MintegralRewardedAdapter()
        adapter.loadRewardedAd(activity, listener(), emptyMap(), server + ("bid_id" to "bid"))
        idle()
        adapter.showRewardedAd(activity)
        idle()
        val played = listOf("onRewardedAdShown", "onAdImpression", "onRewarded", "onRewardedAdDismissed")
        assertEquals(listOf("onRewardedAdLoaded") + played, calls)
    }

    @Test
    fun bidderTokensOfAllThree() {
        MintegralBannerAdapter().loadBidderToken(activity, mapOf("width" to "320", "height" to "50"), tokenListener)
        MintegralNativeAdapter().loadBidderToken(activity, emptyMap(), tokenListener)
        MintegralRewardedAdapter().loadBidderToken(activity, mutableMapOf(), tokenListener)
        // A banner token request without a size is expected to fail and, with no idle() between
        // calls, to be recorded last; the other three give only two distinct values.
        MintegralBannerAdapter().loadBidderToken(activity, emptyMap(), tokenListener)
        assertEquals("failed", tokens.removeLast())
        assertEquals(2, tokens.toSet().size)
    }

    @Test
    fun bannerSizeIsTheRequestedOneThatFitsTheScreen() {
        val configurator = MintegralAdSizeConfigurator(MintegralBannerSizeUtils())
        // Local extras give only width 300, and server extras give 320 by 90; the expected 300 by
        // 90 shows that a local value wins and a missing one falls back to the server.
        val parser = MintegralMediationDataParser(mapOf("width" to 300), mapOf("width" to "320", "height" to "90"))
        assertEquals(MintegralBannerSize(300, 90), configurator.calculateAdSize(parser))
        assertNull(configurator.calculateAdSize(320, 0))
        assertNull(configurator.calculateAdSize(null, 50))
        assertNull(configurator.calculateAdSize(5000, 50))
    }

    @Test
    fun identifiersNeedAllFourAndTheBidIdIsOptional() {
        val parser = MintegralMediationDataParser(emptyMap(), server)
        assertEquals(MintegralIdentifiers("app", "key", "place", "unit"), parser.parseMintegralIdentifiers())
        assertEquals("", parser.parseBidId())
        // A key of only a space counts as missing, so the whole set is null.
        assertNull(MintegralMediationDataParser(emptyMap(), server + ("app_key" to " ")).parseMintegralIdentifiers())
    }

    @Test
    fun sdkInitsOnceForAllWaitingListeners() {
        // Passing null to setBoolean reaches only a static field, so this resets the flag for the
        // whole process.
        MintegralSdkInitializer::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        MintegralSdkInitializer.init(activity, "app", " ", null, initListener("blank"))
        idle()
        val removed = initListener("removed")
        listOf(initListener("first"), removed, initListener("second")).forEach {
            MintegralSdkInitializer.init(activity, "app", "key", true, it)
        }
        // The listener removed before idle() is not answered; the other two each get one success
        // in registration order, and a later init succeeds without idle().
        MintegralSdkInitializer.removeListener(removed)
        idle()
        MintegralSdkInitializer.init(activity, "app", "key", true, initListener("later"))
        assertEquals(listOf("blank failed", "first", "second", "later"), calls)
    }

    @Test
    fun invalidExtrasAndContextFailOnce() {
        // A missing size, a missing app_id, a missing placement_id and an application context
        // instead of the Activity each fail once: code 2 for the first three and 1 for the
        // context.
        MintegralBannerAdapter().loadBanner(activity, listener(), emptyMap(), server)
        MintegralNativeAdapter().loadAd(activity, listener(), emptyMap(), server - "app_id")
        MintegralRewardedAdapter().loadRewardedAd(activity, listener(), emptyMap(), server - "placement_id")
        MintegralRewardedAdapter().loadRewardedAd(activity.applicationContext, listener(), emptyMap(), server)
        idle()
        val failures = listOf("onAdFailedToLoad(2)", "onAdFailedToLoad(2)", "onRewardedAdFailedToLoad(2)")
        assertEquals(failures + "onRewardedAdFailedToLoad(1)", calls)
    }
}
