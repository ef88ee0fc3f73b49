/*
 * Tests the StartApp native adapter from load to click, the ad preferences and consent taken from
 * local extras, and the rejection of a load that lacks either identifier.
 */
package com.yandex.mobile.ads.mediation

import android.widget.FrameLayout
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.mobile.ads.mediation.base.StartAppMediationDataParser
import com.yandex.mobile.ads.mediation.base.StartAppRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.nativeads.StartAppNativeAdapter
import mediated.MediatedNativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class StartAppAdaptersTest : AdapterTest() {
    private val server = mapOf("app_id" to "205489527", "account_id" to "account")

    @Test
    fun nativeAdLoadsWithAssetsAndBinds() {
        StartAppNativeAdapter().loadAd(activity, listener(), emptyMap(), server)
        idle()
        val ad = loaded as MediatedNativeAd
        // The title is expected to be the app id plus " #1" and the body the account id, with an
        // icon drawable present.
        assertEquals(listOf("205489527 #1", "account"), ad.mediatedNativeAdAssets.let { listOf(it.title, it.body) })
        assertNotNull(ad.mediatedNativeAdAssets.icon.drawable)
        val view = FrameLayout(activity).also(activity::setContentView)
        ad.bindNativeAd(view)
        view.performClick()
        assertEquals(listOf("onAdLoaded", "onAdImpression", "onAdClicked"), calls)
    }

    @Test
    fun preferencesAndConsentComeFromTheExtras() {
        val local = mapOf<String, Any>("age" to 30, "user_consent" to false)
        val configurator = StartAppRequestParametersConfigurator(StartAppMediationDataParser(local, server))
        val native = configurator.configureNativeAdPreferences()
        // Age 30 is expected in both preference objects, and the native request asks for a single
        // ad.
        assertEquals(listOf(30, 30, 1), listOf(configurator.configureSdkAdPreferences().age, native.age, native.adsNumber))
        StartAppNativeAdapter().loadAd(activity, listener(), local, server)
        // Consent is expected to be set by loadAd itself, with no idle() in between.
        assertEquals(false, StartAppSDK.getUserConsent("pas"))
    }

    @Test
    fun bothIdentifiersAreNeeded() {
        StartAppNativeAdapter().loadAd(activity, listener(), emptyMap(), server - "app_id")
        // An empty account id counts as missing, just as an absent app id does.
        StartAppNativeAdapter().loadAd(activity, listener(), emptyMap(), server + ("account_id" to ""))
        idle()
        assertEquals(listOf("onAdFailedToLoad(2)", "onAdFailedToLoad(2)"), calls)
    }
}
