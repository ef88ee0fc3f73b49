/*
 * Runs the myTarget banner and rewarded adapters through load, show and invalidation, and checks
 * the recorded callback names. It then tests the size configurator, the slot id parser and the
 * hand-off of privacy flags and age to the SDK on their own. Failure cases are told apart only by
 * the numeric code in the recorded failure name.
 */
package com.yandex.mobile.ads.mediation

import android.view.View
import com.my.target.ads.MyTargetView.AdSize
import com.my.target.common.CustomParams
import com.my.target.common.MyTargetPrivacy
import com.yandex.mobile.ads.mediation.banner.MyTargetBannerAdapter
import com.yandex.mobile.ads.mediation.banner.size.MyTargetAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParser
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.rewarded.MyTargetRewardedAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MyTargetAdaptersTest : AdapterTest() {
    private val server = mapOf("slot_id" to "794557")
    private val size = mapOf<String, Any>("width" to 320, "height" to 50)

    @Test
    fun bannerAttachesAndShows() {
        MyTargetBannerAdapter().loadBanner(activity, listener(), size, server)
        idle()
        activity.setContentView(loaded as View)
        idle()
        assertEquals(listOf("onAdLoaded", "onAdImpression"), calls)
    }

    @Test
    fun rewardedShowsAndRewards() {
        val adapter = MyTargetRewardedAdapter()
        adapter.loadRewardedAd(activity, listener(), emptyMap(), server)
        idle()
        adapter.showRewardedAd(activity)
        idle()
        val played = listOf("onRewardedAdShown", "onAdImpression", "onRewarded", "onRewardedAdDismissed")
        assertEquals(listOf("onRewardedAdLoaded") + played, calls)
        // Once shown, the rewarded ad is expected to report itself as not loaded.
        assertFalse(adapter.isLoaded())
    }

    @Test
    fun bidderTokensOfBoth() {
        MyTargetBannerAdapter().loadBidderToken(activity, mapOf("width" to "320", "height" to "50"), tokenListener)
        MyTargetRewardedAdapter().loadBidderToken(activity, emptyMap(), tokenListener)
        // With no height, this token is expected to fail; with no idle() between calls it is the
        // third recorded, which removeAt(2) takes out before the other two must differ.
        MyTargetBannerAdapter().loadBidderToken(activity, mapOf("width" to "320"), tokenListener)
        assertEquals("failed", tokens.removeAt(2))
        assertEquals(2, tokens.toSet().size)
    }

    @Test
    fun bannerSizeIsTheLargestThatFitsTheRequestAndScreen() {
        val configurator = MyTargetAdSizeConfigurator()
        // A 728 by 250 request yields 300 by 250; a 300 by 40 request yields null, since 320 by 50
        // is both wider and taller and 300 by 250 is taller.
        assertEquals(AdSize.ADSIZE_300x250, configurator.calculateAdSize(activity, 728, 250))
        assertEquals(AdSize.ADSIZE_320x50, configurator.calculateAdSize(activity, MyTargetMediationDataParser(size, emptyMap())))
        assertNull(configurator.calculateAdSize(activity, 320, null))
        assertNull(configurator.calculateAdSize(activity, 300, 40))
    }

    @Test
    fun slotIdIsAWholeNumber() {
        assertEquals(12, MyTargetMediationDataParser(emptyMap(), mapOf("slot_id" to "12")).parseSlotId())
        // Only text that parses as an integer is accepted, so "slot" gives null.
        assertNull(MyTargetMediationDataParser(emptyMap(), mapOf("slot_id" to "slot")).parseSlotId())
    }

    @Test
    fun privacyAndCustomParametersReachTheSdk() {
        val local = mapOf("user_consent" to false, "age_restricted_user" to true, "age" to 30)
        // The privacy flags are expected in MyTargetPrivacy as soon as loadRewardedAd returns,
        // with no idle(), while the age reaches CustomParams through the configurator alone.
        MyTargetRewardedAdapter().loadRewardedAd(activity, listener(), local, server)
        assertEquals(listOf(false, true), listOf(MyTargetPrivacy.userConsent(), MyTargetPrivacy.userAgeRestricted()))
        val customParams = CustomParams()
        MyTargetRequestParametersConfigurator(MyTargetMediationDataParser(local, server)).configureRequestParameters(customParams)
        assertEquals(30, customParams.age)
    }

    @Test
    fun invalidExtrasFailOnce() {
        MyTargetBannerAdapter().loadBanner(activity, listener(), emptyMap(), server)
        MyTargetRewardedAdapter().loadRewardedAd(activity, listener(), emptyMap(), emptyMap())
        // A slot id of "0" parses as an integer, yet it is expected to fail with code 4, not the 2
        // of missing extras.
        MyTargetRewardedAdapter().loadRewardedAd(activity, listener(), emptyMap(), mapOf("slot_id" to "0"))
        idle()
        assertEquals(listOf("onAdFailedToLoad(2)", "onRewardedAdFailedToLoad(2)", "onRewardedAdFailedToLoad(4)"), calls)
    }

    @Test
    fun invalidateDropsTheAd() {
        val rewarded = MyTargetRewardedAdapter()
        rewarded.loadRewardedAd(activity, listener(), emptyMap(), server)
        val banner = MyTargetBannerAdapter()
        banner.loadBanner(activity, listener(), size, server)
        idle()
        // After onInvalidate, showing the rewarded ad and attaching the banner view are expected
        // to raise nothing, so only the two load events remain.
        rewarded.onInvalidate()
        banner.onInvalidate()
        assertFalse(rewarded.isLoaded())

        rewarded.showRewardedAd(activity)
        activity.setContentView(loaded as View)
        idle()
        assertEquals(listOf("onRewardedAdLoaded", "onAdLoaded"), calls)
    }
}
