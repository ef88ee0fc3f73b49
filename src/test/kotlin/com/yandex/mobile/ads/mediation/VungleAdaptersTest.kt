/*
 * Checks the Vungle banner and interstitial adapters through load and display. It then checks
 * version, size and identifier parsing, the shared initializer with its consent handling, and a
 * second load on one banner adapter. resetSdk clears the static initialized flag of Vungle by
 * reflection, so the tests that call it start from an SDK that is not initialized.
 */
package com.yandex.mobile.ads.mediation

import android.view.View
import com.vungle.warren.AdConfig
import com.vungle.warren.Vungle
import com.yandex.mobile.ads.mediation.banner.VungleBannerAdapter
import com.yandex.mobile.ads.mediation.banner.size.VungleAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.VungleIdentifiers
import com.yandex.mobile.ads.mediation.base.VungleInitializer
import com.yandex.mobile.ads.mediation.base.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.base.VungleUserDataConfigurator
import com.yandex.mobile.ads.mediation.base.VungleVersionProvider
import com.yandex.mobile.ads.mediation.interstitial.VungleInterstitialAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VungleAdaptersTest : AdapterTest() {
    private val server = mapOf("app_id" to "app", "placement_id" to "PLACEMENT")
    private val size = mapOf<String, Any>("width" to 320, "height" to 50)

    private fun resetSdk() = Vungle::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)

    /**
     * Records the name on success and the name plus " failed" on error.
     */
    private fun initCallback(name: String) = object : VungleInitializer.VungleInitCallback {
        override fun onSuccess() { calls += name }
        override fun onError(exception: Exception) { calls += "$name failed" }
    }

    @Test
    fun bannerAttachesAndIsViewed() {
        VungleBannerAdapter().loadBanner(activity, listener(), size, server)
        idle()
        activity.setContentView(loaded as View)
        idle()
        assertEquals(listOf("onAdLoaded", "onAdImpression"), calls)
    }

    @Test
    fun interstitialShows() {
        val adapter = VungleInterstitialAdapter()
        adapter.loadInterstitial(activity, listener(), emptyMap(), server)
        idle()
        adapter.showInterstitial(activity)
        idle()
        assertEquals(listOf("onInterstitialLoaded", "onInterstitialShown", "onAdImpression", "onInterstitialDismissed"), calls)
    }

    @Test
    fun versionSizeAndIdentifiersAreParsed() {
        assertEquals("stand-in-1.0", VungleVersionProvider().getVersion())
        val configurator = VungleAdSizeConfigurator()
        // Against the Vungle sizes 320 by 50, 300 by 50, 728 by 90 and 300 by 250: a 728 by 250
        // request gives the 300 by 250 MREC. A 300 by 60 request, built from the local width and
        // the server height, gives the 300 by 50 BANNER_SHORT. A 200 by 50 request is narrower
        // than every size, so it gives null.
        assertEquals(AdConfig.AdSize.VUNGLE_MREC, configurator.calculateAdSize(VungleMediationDataParser(mapOf("width" to 728, "height" to 250), emptyMap())))
        assertEquals(AdConfig.AdSize.BANNER_SHORT, configurator.calculateAdSize(VungleMediationDataParser(mapOf("width" to 300), mapOf("height" to "60"))))
        assertNull(configurator.calculateAdSize(VungleMediationDataParser(mapOf("width" to 200, "height" to 50), emptyMap())))
        assertEquals(VungleIdentifiers("app", "PLACEMENT"), VungleMediationDataParser(emptyMap(), server).parseVungleIdentifiers())
        // An empty app id gives null.
        assertNull(VungleMediationDataParser(emptyMap(), server + ("app_id" to "")).parseVungleIdentifiers())
    }

    @Test
    fun sdkInitsOnceForAllWaitingCallbacks() {
        resetSdk()
        val initializer = VungleInitializer(VungleUserDataConfigurator())
        val parser = VungleMediationDataParser(mapOf("user_consent" to false), server)
        val removed = initCallback("removed")
        listOf(initCallback("first"), removed, initCallback("second")).forEach { initializer.init(parser, activity, it) }
        // The callback removed before idle() is not answered; the other two get one success each,
        // and later succeeds at once.
        initializer.removeListener(removed)
        idle()
        initializer.init(parser, activity, initCallback("later"))
        assertEquals(listOf("first", "second", "later"), calls)
        // A user_consent of false is expected to leave the SDK opted out.
        assertEquals(Vungle.Consent.OPTED_OUT, Vungle.getConsentStatus())
    }

    @Test
    fun aRestartedLoadFailsTheEarlierOne() {
        resetSdk()
        val adapter = VungleBannerAdapter()
        // Loading twice before idle() is expected to fail the first load with code 1 at once; the
        // idle() comes after the assertion, so only that synchronous failure is checked.
        adapter.loadBanner(activity, listener(), size, server)
        adapter.loadBanner(activity, listener(), size, server)
        assertEquals(listOf("onAdFailedToLoad(1)"), calls)
        idle()
    }

    @Test
    fun invalidExtrasFailOnce() {
        // A missing size and a missing placement id each fail once with code 2.
        VungleBannerAdapter().loadBanner(activity, listener(), emptyMap(), server)
        VungleInterstitialAdapter().loadInterstitial(activity, listener(), emptyMap(), server - "placement_id")
        idle()
        assertEquals(listOf("onAdFailedToLoad(2)", "onInterstitialFailedToLoad(2)"), calls)
    }
}
