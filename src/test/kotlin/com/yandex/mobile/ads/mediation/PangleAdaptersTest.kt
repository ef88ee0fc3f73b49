/*
 * Checks the Pangle interstitial and rewarded adapters through load and show, along with their
 * bidder tokens, the parsing of app and placement ids, the shared initializer and the conversion
 * of Pangle error codes to host ones. The initializer test clears the static config of PAGSdk by
 * reflection so that it starts uninitialized. It then registers several callbacks before idle()
 * and expects one success for each callback still registered.
 */
package com.yandex.mobile.ads.mediation

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.yandex.mobile.ads.mediation.base.PangleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.PangleIdentifiers
import com.yandex.mobile.ads.mediation.base.PangleInitialisationConfigProvider
import com.yandex.mobile.ads.mediation.base.PangleInitializer
import com.yandex.mobile.ads.mediation.base.PangleMediationDataParser
import com.yandex.mobile.ads.mediation.interstitial.PangleInterstitialAdapter
import com.yandex.mobile.ads.mediation.rewarded.PangleRewardedAdapter
import mediatedbase.MediatedAdRequestError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PangleAdaptersTest : AdapterTest() {
    private val server = mapOf("app_id" to "8025677", "placement_id" to "980088188")

    /**
     * Records the name on success and the name plus " failed" on error; the code and message are
     * ignored.
     */
    private fun initCallback(name: String) = object : PangleInitializer.PangleInitCallback {
        override fun onSuccess() { calls += name }
        override fun onError(code: Int, message: String) { calls += "$name failed" }
    }

    @Test
    fun interstitialLoadsAndShows() {
        val adapter = PangleInterstitialAdapter()
        adapter.loadInterstitial(activity, listener(), emptyMap(), server)
        idle()
        adapter.showInterstitial(activity)
        idle()
        assertEquals(listOf("onInterstitialLoaded", "onInterstitialShown", "onAdImpression", "onInterstitialDismissed"), calls)
    }

    @Test
    fun rewardedShowsAndRewards() {
        val adapter = PangleRewardedAdapter()
        adapter.loadRewardedAd(activity, listener(), emptyMap(), server)
        idle()
        adapter.showRewardedAd(activity)
        idle()
        val played = listOf("onRewardedAdShown", "onAdImpression", "onRewarded", "onRewardedAdDismissed")
        assertEquals(listOf("onRewardedAdLoaded") + played, calls)
    }

    @Test
    fun bidderTokensOfBothNeedTheAppId() {
        // The rewarded request without app_id is expected to fail. Sorting the success flags gives
        // one false and two true whatever order the three tokens arrived in.
        PangleInterstitialAdapter().loadBidderToken(activity, mapOf("app_id" to "8025677"), tokenListener)
        PangleRewardedAdapter().loadBidderToken(activity, emptyMap(), tokenListener)
        idle()
        PangleRewardedAdapter().loadBidderToken(activity, mapOf("app_id" to "8025677"), tokenListener)
        assertEquals(listOf(false, true, true), tokens.map { it != "failed" }.sorted())
    }

    @Test
    fun identifiersNeedBothIds() {
        assertEquals(PangleIdentifiers("8025677", "980088188"), PangleMediationDataParser(emptyMap(), server).parsePangleIdentifiers())
        // A placement id of only a space counts as missing, so the result is null.
        assertNull(PangleMediationDataParser(emptyMap(), server + ("placement_id" to " ")).parsePangleIdentifiers())
    }

    @Test
    fun sdkInitsOnceForAllWaitingCallbacks() {
        PAGSdk::class.java.getDeclaredField("config").apply { isAccessible = true }.set(null, null)
        val initializer = PangleInitializer(PangleInitialisationConfigProvider())
        // A blank app id is expected to fail its own callback first, before any valid init is
        // made.
        initializer.initialize(" ", null, activity, initCallback("blank"))
        idle()
        val removed = initCallback("removed")
        listOf(initCallback("first"), removed, initCallback("second")).forEach { initializer.initialize("8025677", true, activity, it) }
        // Removed before idle(), this callback is not answered; first and second each get one
        // success, and later succeeds once the SDK is initialized.
        initializer.removeListener(removed)
        idle()
        initializer.initialize("8025677", true, activity, initCallback("later"))
        assertEquals(listOf("blank failed", "first", "second", "later"), calls)
    }

    @Test
    fun pangleErrorsBecomeHostErrors() {
        val factory = PangleAdapterErrorFactory()
        // NO_AD, INVALID_PLACEMENT and NOT_INITIALIZED are expected to become NO_FILL,
        // INVALID_REQUEST and INTERNAL_ERROR, in that order.
        val codes = listOf(PAGSdk.NO_AD, PAGSdk.INVALID_PLACEMENT, PAGSdk.NOT_INITIALIZED).map { factory.convertPangleError(it, "").code }
        assertEquals(listOf(MediatedAdRequestError.NO_FILL, MediatedAdRequestError.INVALID_REQUEST, MediatedAdRequestError.INTERNAL_ERROR), codes)
        // An empty bid_id is expected to fail with code 4, unlike the code 2 of a missing
        // identifier below.
        PangleInterstitialAdapter().loadInterstitial(activity, listener(), emptyMap(), server + ("bid_id" to ""))
        idle()
        assertEquals(listOf("onInterstitialFailedToLoad(4)"), calls)
    }

    @Test
    fun invalidExtrasFailOnce() {
        PangleInterstitialAdapter().loadInterstitial(activity, listener(), emptyMap(), server - "app_id")
        PangleRewardedAdapter().loadRewardedAd(activity, listener(), emptyMap(), server - "placement_id")
        // No idle() comes before this check, so these failures must be reported during the load
        // calls themselves.
        assertEquals(listOf("onInterstitialFailedToLoad(2)", "onRewardedAdFailedToLoad(2)"), calls)
    }
}
