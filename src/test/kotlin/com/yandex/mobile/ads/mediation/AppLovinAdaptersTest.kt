/*
 * Runs the AppLovin banner, interstitial and rewarded adapters, in their zone and Max forms where
 * both exist, under Robolectric with the recording listener from AdapterTest. Each test loads,
 * calls idle so that posted main-looper work runs, and then compares the recorded callback names,
 * with error codes in brackets, against an exact expected list. Further tests pin identifier
 * parsing, the choice of banner size, bidder tokens, privacy flags, error code mapping and what
 * onInvalidate suppresses.
 */
package com.yandex.mobile.ads.mediation

import android.view.View
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinErrorCodes
import com.applovin.sdk.AppLovinPrivacySettings
import com.yandex.mobile.ads.mediation.banner.AppLovinBannerAdapter
import com.yandex.mobile.ads.mediation.banner.AppLovinMaxBannerAdapter
import com.yandex.mobile.ads.mediation.banner.size.AppLovinAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinIdentifiers
import com.yandex.mobile.ads.mediation.base.AppLovinMaxMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinMediationDataParser
import com.yandex.mobile.ads.mediation.interstitial.AppLovinInterstitialAdapter
import com.yandex.mobile.ads.mediation.interstitial.AppLovinMaxInterstitialAdapter
import com.yandex.mobile.ads.mediation.rewarded.AppLovinRewardedAdapter
import mediatedbase.MediatedAdRequestError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLovinAdaptersTest : AdapterTest() {
    /**
     * Carries both zone_id and ad_unit_id, so the zone and Max adapters share one server map;
     * tests derive variants with + and -.
     */
    private val server = mapOf("sdk_key" to "key", "zone_id" to "home", "ad_unit_id" to "unit")
    /**
     * Local extras for a 320 by 50 banner; local sizes are Ints here, while server sizes elsewhere
     * are Strings.
     */
    private val size = mapOf<String, Any>("width" to 320, "height" to 50)

    @Test
    fun bannersLoadAndDisplayOnAttach() {
        for (adapter in listOf(AppLovinBannerAdapter(), AppLovinMaxBannerAdapter())) {
            // Calls is shared across the loop, so it is cleared so that only this adapter's
            // sequence is compared.
            calls.clear()
            adapter.loadBanner(activity, listener(), size, server)
            idle()
            // Loaded holds the view passed to onAdLoaded; it is attached before the impression is
            // expected.
            activity.setContentView(loaded as View)
            idle()
            assertEquals(listOf("onAdLoaded", "onAdImpression"), calls)
        }
    }

    @Test
    fun interstitialsLoadAndPlayThrough() {
        AppLovinInterstitialAdapter().apply {
            loadInterstitial(activity, listener(), emptyMap(), server)
            idle()
            assertTrue(isLoaded())
            showInterstitial(activity)
        }
        idle()
        // The zone interstitial reports shown before impression.
        assertEquals(listOf("onInterstitialLoaded", "onInterstitialShown", "onAdImpression", "onInterstitialDismissed"), calls)

        calls.clear()
        // The Max form reports impression before shown, and isLoaded turns false once the ad has
        // played.
        AppLovinMaxInterstitialAdapter().apply {
            loadInterstitial(activity, listener(), emptyMap(), server)
            idle()
            assertTrue(isLoaded())
            showInterstitial(activity)
            idle()
            assertFalse(isLoaded())
        }
        assertEquals(listOf("onInterstitialLoaded", "onAdImpression", "onInterstitialShown", "onInterstitialDismissed"), calls)
    }

    @Test
    fun rewardedLoadsAndPlaysThroughWithReward() {
        val adapter = AppLovinRewardedAdapter()
        adapter.loadRewardedAd(activity, listener(), emptyMap(), server)
        idle()
        adapter.showRewardedAd(activity)
        idle()
        // The reward falls between impression and dismissal; the listener records only the
        // callback name, not the reward data.
        val played = listOf("onRewardedAdShown", "onAdImpression", "onRewarded", "onRewardedAdDismissed")
        assertEquals(listOf("onRewardedAdLoaded") + played, calls)
    }

    @Test
    fun bidderTokensComeFromTheSdkKeyAndBannerSize() {
        // Banner tokens also read width and height from the server map; the fourth call omits them
        // and must fail.
        AppLovinBannerAdapter().loadBidderToken(activity, mapOf("sdk_key" to "key", "width" to "320", "height" to "50"), tokenListener)
        AppLovinInterstitialAdapter().loadBidderToken(activity, mutableMapOf("sdk_key" to "key"), tokenListener)
        AppLovinRewardedAdapter().loadBidderToken(activity, mutableMapOf("sdk_key" to "other"), tokenListener)
        AppLovinBannerAdapter().loadBidderToken(activity, mapOf("sdk_key" to "key"), tokenListener)
        idle()
        // The failure must be recorded first, ahead of the three tokens; removeAt checks it and
        // drops it so that only successes remain.
        assertEquals("failed", tokens.removeAt(0))
        // All three tokens differ: the same key gives different banner and interstitial tokens,
        // and another key gives a third.
        assertEquals(3, tokens.toSet().size)
    }

    @Test
    fun bannerSizeIsTheLargestThatFitsLocalBeforeServer() {
        val configurator = AppLovinAdSizeConfigurator()
        // The largest standard size fitting the bounds wins: 728x250 admits MREC, 728x90 only
        // LEADER; 300x40 fits none, and a missing height also gives null.
        assertEquals(AppLovinAdSize.MREC, configurator.calculateAdSize(728, 250))
        assertEquals(AppLovinAdSize.LEADER, configurator.calculateAdSize(728, 90))
        assertNull(configurator.calculateAdSize(300, 40))
        assertNull(configurator.calculateAdSize(320, null))
        // Local and server extras merge per key: height 50 from local and width 728 from server
        // give 728x50, where only BANNER fits.
        val parser = AppLovinMediationDataParser(mapOf("height" to 50), mapOf("width" to "728", "height" to "90"))
        assertEquals(AppLovinAdSize.BANNER, configurator.calculateAdSize(parser))
    }

    @Test
    fun identifiersNeedTheSdkKeyAndTheZoneOrAdUnit() {
        // The zone parser takes zone_id and the Max parser takes ad_unit_id from the same map; a
        // missing zone or a blank sdk key gives null.
        assertEquals(AppLovinIdentifiers("key", zoneId = "home"), AppLovinMediationDataParser(emptyMap(), server).parseAppLovinIdentifiers())
        assertEquals(AppLovinIdentifiers("key", adUnitId = "unit"), AppLovinMaxMediationDataParser(emptyMap(), server).parseAppLovinIdentifiers())
        assertNull(AppLovinMediationDataParser(emptyMap(), server - "zone_id").parseAppLovinIdentifiers())
        assertNull(AppLovinMaxMediationDataParser(emptyMap(), server + ("sdk_key" to " ")).parseAppLovinIdentifiers())
    }

    @Test
    fun bidIdTakesPrecedenceOverTheZone() {
        // A real bid id loads next to a valid zone, while a blank bid id fails the banner with
        // code 2 instead of falling back to the zone.
        AppLovinInterstitialAdapter().loadInterstitial(activity, listener(), emptyMap(), server + ("bid_id" to "bid"))
        AppLovinBannerAdapter().loadBanner(activity, listener(), size, server + ("bid_id" to " "))
        idle()
        assertEquals(listOf("onInterstitialLoaded", "onAdFailedToLoad(2)"), calls)
    }

    @Test
    fun privacyValuesReachTheSdk() {
        // There is no idle before the asserts, so the consent and age values must be applied
        // during the load call itself.
        AppLovinRewardedAdapter().loadRewardedAd(activity, listener(), mapOf("user_consent" to true, "age_restricted_user" to false), server)
        assertEquals(true, AppLovinPrivacySettings.hasUserConsent(activity))
        assertEquals(false, AppLovinPrivacySettings.isAgeRestrictedUser(activity))
    }

    @Test
    fun sdkErrorCodesBecomeHostErrors() {
        val factory = AppLovinAdapterErrorFactory()
        // Each SDK code is checked against the host code at the same index; SDK_DISABLED must
        // become INTERNAL_ERROR.
        val codes = listOf(AppLovinErrorCodes.NO_FILL, AppLovinErrorCodes.NO_NETWORK, AppLovinErrorCodes.INVALID_ZONE, AppLovinErrorCodes.SDK_DISABLED)
            .map { factory.createLoadError(it).code }
        val expected = listOf(MediatedAdRequestError.NO_FILL, MediatedAdRequestError.NETWORK_ERROR, MediatedAdRequestError.INVALID_REQUEST, MediatedAdRequestError.INTERNAL_ERROR)
        assertEquals(expected, codes)
    }

    @Test
    fun invalidExtrasAndContextFailOnce() {
        // Each invalid load fails exactly once, in call order. A missing size, ad unit or sdk key
        // and a blank zone give code 2; an application context in place of an Activity gives code
        // 1.
        AppLovinBannerAdapter().loadBanner(activity, listener(), emptyMap(), server)
        AppLovinMaxBannerAdapter().loadBanner(activity, listener(), size, server - "ad_unit_id")
        AppLovinInterstitialAdapter().loadInterstitial(activity, listener(), emptyMap(), server - "sdk_key")
        AppLovinMaxInterstitialAdapter().loadInterstitial(activity.applicationContext, listener(), emptyMap(), server)
        AppLovinRewardedAdapter().loadRewardedAd(activity, listener(), emptyMap(), server + ("zone_id" to " "))
        idle()
        val failures = listOf("onAdFailedToLoad(2)", "onAdFailedToLoad(2)", "onInterstitialFailedToLoad(2)", "onInterstitialFailedToLoad(1)")
        assertEquals(failures + "onRewardedAdFailedToLoad(2)", calls)
    }

    @Test
    fun invalidateDropsTheAd() {
        val rewarded = AppLovinRewardedAdapter()
        rewarded.loadRewardedAd(activity, listener(), emptyMap(), server)
        val banner = AppLovinBannerAdapter()
        banner.loadBanner(activity, listener(), size, server)
        idle()
        // Both ads have loaded before invalidation; afterwards, show and attach must add nothing
        // to the two load callbacks.
        rewarded.onInvalidate()
        banner.onInvalidate()
        assertFalse(rewarded.isLoaded())

        rewarded.showRewardedAd(activity)
        activity.setContentView(loaded as View)
        idle()
        // Loaded is the banner, because only onAdLoaded sets it; the rewarded adapter reports
        // onRewardedAdLoaded instead.
        assertEquals(listOf("onRewardedAdLoaded", "onAdLoaded"), calls)
    }
}
