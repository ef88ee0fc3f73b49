/*
 * Runs the AdMob and Ad Manager adapters for banners, interstitials, app open ads and native ads
 * under Robolectric with the recording listener from AdapterTest, mostly looping over both
 * variants with one expectation. Beyond callback sequences, it pins native view binding and
 * assets, banner size parsing from local and server extras, and the content URL carried by
 * requests. It also pins load error mapping, failures on missing or blank ad units, and
 * invalidation.
 */
package com.yandex.mobile.ads.mediation

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.yandex.mobile.ads.mediation.appopen.AdMobAppOpenAdAdapter
import com.yandex.mobile.ads.mediation.banner.AdManagerBannerAdapter
import com.yandex.mobile.ads.mediation.banner.AdMobBannerAdapter
import com.yandex.mobile.ads.mediation.banner.size.GoogleAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AdManagerRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.interstitial.AdManagerInterstitialAdapter
import com.yandex.mobile.ads.mediation.interstitial.AdMobInterstitialAdapter
import com.yandex.mobile.ads.mediation.nativeads.AdManagerNativeAdapter
import com.yandex.mobile.ads.mediation.nativeads.AdMobNativeAdapter
import mediated.MediatedNativeAd
import mediatedbase.MediatedAdRequestError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GoogleAdaptersTest : AdapterTest() {
    /**
     * A single ad_unit_id is the only server value these loads pass.
     */
    private val server = mapOf("ad_unit_id" to "home")
    private val size = mapOf<String, Any>("width" to 320, "height" to 50)

    private fun parser(local: Map<String, Any> = emptyMap(), server: Map<String, String> = emptyMap()) =
        GoogleMediationDataParser(local, server)

    @Test
    fun bannersLoadAndRecordImpressionOnAttach() {
        for (adapter in listOf(AdMobBannerAdapter(), AdManagerBannerAdapter())) {
            calls.clear()
            adapter.loadBanner(activity, listener(), size, server)
            idle()
            val banner = loaded as View
            activity.setContentView(banner)
            idle()
            assertEquals(listOf("onAdLoaded", "onAdImpression"), calls)
            // After layout, the attached banner's height equals the requested 50.
            assertEquals(50, banner.height)
        }
    }

    @Test
    fun interstitialsLoadAndPlayThrough() {
        for (adapter in listOf(AdMobInterstitialAdapter(), AdManagerInterstitialAdapter())) {
            calls.clear()
            adapter.loadInterstitial(activity, listener(), emptyMap(), server)
            idle()
            assertTrue(adapter.isLoaded())
            adapter.showInterstitial(activity)
            idle()
            // Interstitials report shown, then impression, then dismissed.
            val played = listOf("onInterstitialShown", "onAdImpression", "onInterstitialDismissed")
            assertEquals(listOf("onInterstitialLoaded") + played, calls)
        }
    }

    @Test
    fun appOpenAdLoadsAndPlaysThrough() {
        val adapter = AdMobAppOpenAdAdapter()
        adapter.loadAppOpenAd(activity, listener(), emptyMap(), server)
        idle()
        assertTrue(adapter.isLoaded())
        adapter.showAppOpenAd(activity)
        idle()
        // App open ads follow the same shown, impression, dismissed order as interstitials.
        assertEquals(listOf("onAppOpenAdLoaded", "onAppOpenAdShown", "onAdImpression", "onAppOpenAdDismissed"), calls)
    }

    @Test
    fun nativeAdsLoadAndCountImpressionAndClicksOnTheBoundView() {
        for (adapter in listOf(AdMobNativeAdapter(), AdManagerNativeAdapter())) {
            calls.clear()
            adapter.loadAd(activity, listener(), emptyMap(), server)
            idle()
            val ad = loaded as MediatedNativeAd
            // An empty FrameLayout is bound, and its first child is then clicked, so binding must
            // add a child view.
            val view = FrameLayout(activity).also(activity::setContentView)
            ad.bindNativeAd(view)
            idle()
            view.getChildAt(0).performClick()
            // The click after destroy must not be reported, leaving exactly one onAdClicked.
            ad.destroy()
            view.getChildAt(0).performClick()
            assertEquals(listOf("onAdLoaded", "onAdImpression", "onAdClicked"), calls)
        }
    }

    @Test
    fun nativeAssetsComeFromTheAd() {
        AdMobNativeAdapter().loadAd(activity, listener(), mapOf("content_url" to "https://example.com/a"), server)
        idle()
        val assets = (loaded as MediatedNativeAd).mediatedNativeAdAssets
        // The title echoes the ad unit id, the body echoes the content_url from local extras, and
        // the image URL ends with a path built from the ad unit id.
        assertEquals(listOf("home", "https://example.com/a"), listOf(assets.title, assets.body))
        assertTrue(assets.icon.drawable != null && assets.image.url.endsWith("/home/image"))
    }

    @Test
    fun bannerSizeIsTheRequestedOneLocalBeforeServer() {
        val configurator = GoogleAdSizeConfigurator()
        val serverSize = mapOf("width" to "728", "height" to "90")
        // The requested size is returned as is, not snapped to a standard one; local width 300
        // merges with server height 90 into 300x90.
        assertEquals("728x90", configurator.calculateAdSize(parser(server = serverSize)).toString())
        assertEquals("300x90", configurator.calculateAdSize(parser(mapOf("width" to 300), serverSize)).toString())
        // A height of 0 or a non-numeric height gives null.
        assertNull(configurator.calculateAdSize(parser(mapOf("width" to "300", "height" to 0))))
        assertNull(configurator.calculateAdSize(parser(server = mapOf("width" to "320", "height" to "5O"))))
    }

    @Test
    fun requestCarriesTheContentUrl() {
        val request = AdManagerRequestParametersConfigurator()
            .configureRequestParameters(parser(mapOf("content_url" to "https://example.com/a")))
        // The content_url from local extras must come out as the request's contentUrl.
        assertEquals("https://example.com/a", request.contentUrl)
    }

    @Test
    fun loadErrorsBecomeHostErrors() {
        val converter = GoogleAdapterErrorConverter()
        // The raw code 0 must map to INTERNAL_ERROR, and the other three to their host
        // counterparts.
        val codes = listOf(AdRequest.ERROR_CODE_NO_FILL, AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST, 0)
            .map { converter.convertToRequestError(LoadAdError(it, "")).code }
        val expected = listOf(MediatedAdRequestError.NO_FILL, MediatedAdRequestError.NETWORK_ERROR, MediatedAdRequestError.INVALID_REQUEST, MediatedAdRequestError.INTERNAL_ERROR)
        assertEquals(expected, codes)
    }

    @Test
    fun invalidExtrasFailOnce() {
        // Every load lacks a size or has a missing, blank or empty ad unit, and each fails once
        // with code 2. The asserted order differs from the call order: one native failure comes
        // before the app open failure.
        AdMobBannerAdapter().loadBanner(activity, listener(), emptyMap(), server)
        AdManagerInterstitialAdapter().loadInterstitial(activity, listener(), emptyMap(), emptyMap())
        AdMobAppOpenAdAdapter().loadAppOpenAd(activity, listener(), emptyMap(), mapOf("ad_unit_id" to " "))
        AdManagerNativeAdapter().loadAd(activity, listener(), emptyMap(), emptyMap())
        AdMobNativeAdapter().loadAd(activity, listener(), emptyMap(), mapOf("ad_unit_id" to ""))
        idle()
        val failures = listOf("onAdFailedToLoad(2)", "onInterstitialFailedToLoad(2)", "onAdFailedToLoad(2)", "onAppOpenAdFailedToLoad(2)")
        assertEquals(failures + "onAdFailedToLoad(2)", calls)
    }

    @Test
    fun invalidateDropsTheAd() {
        val interstitial = AdMobInterstitialAdapter()
        interstitial.loadInterstitial(activity, listener(), emptyMap(), server)
        val banner = AdManagerBannerAdapter()
        banner.loadBanner(activity, listener(), size, server)
        idle()
        // Invalidated after both loads, so the later show and attach must add nothing.
        interstitial.onInvalidate()
        banner.onInvalidate()
        assertFalse(interstitial.isLoaded())

        interstitial.showInterstitial(activity)
        activity.setContentView(loaded as View)
        idle()
        // Loaded is the banner, because only onAdLoaded sets it; the interstitial reports
        // onInterstitialLoaded instead.
        assertEquals(listOf("onInterstitialLoaded", "onAdLoaded"), calls)
    }
}
