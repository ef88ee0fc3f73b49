/*
 * Adapts an AppLovin MAX interstitial to the mediation base adapter. loadInterstitial stores the
 * mediation listener and insists on an Activity context. It then parses the extras, configures
 * privacy and, in the SDK provider callback, builds a MaxInterstitialAd through the factory,
 * registers this adapter as its MaxAdListener and starts loading. MAX callbacks are forwarded to
 * the stored mediation listener. onInvalidate clears that listener and destroys the ad, and both
 * isLoaded and showInterstitial depend on the MAX ad's isReady flag.
 */
package com.yandex.mobile.ads.mediation.interstitial

import interstitial.BaseInterstitialAdapter
import interstitial.BaseInterstitialAdapter.InterstitialAdapterListener
import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.yandex.mobile.ads.mediation.base.AppLovinAdFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinMaxMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinMaxSdkProvider
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator

class AppLovinMaxInterstitialAdapter : BaseInterstitialAdapter(), MaxAdListener {

    /**
     * This field is nullable so that callbacks arriving after onInvalidate are dropped through the
     * safe calls below.
     */
    private var mediatedListenerAdapter: InterstitialAdapterListener? = null
    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val adViewFactory = AppLovinAdFactory()
    private val appLovinSdkProvider = AppLovinMaxSdkProvider()
    private val appLovinPrivacySettingsConfigurator = AppLovinPrivacySettingsConfigurator()
    private val appLovinAdapterInfoProvider = AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN_MAX)
    private var appLovinAd: MaxInterstitialAd? = null

    override fun loadInterstitial(
        context: Context,
        mediatedInterstitialAdapterListener: InterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // The listener is stored before the Activity check, so MAX callbacks can reach it once
        // loading starts.
        this.mediatedListenerAdapter = mediatedInterstitialAdapterListener
        // MAX interstitials can only be created with an Activity
        if (context is Activity) {
            try {
                val mediationData = AppLovinMaxMediationDataParser(localExtras, serverExtras)
                appLovinPrivacySettingsConfigurator.configurePrivacySettings(context, mediationData)
                // When parseAppLovinIdentifiers returns null, the let block is skipped and the
                // Elvis branch reports invalid request parameters.
                mediationData
                    .parseAppLovinIdentifiers()
                    ?.let { appLovinIdentifiers ->
                        val sdkKey = appLovinIdentifiers.sdkKey
                        val adUnitId = appLovinIdentifiers.adUnitId
                        // The ad is created and loaded only inside the callback that supplies the
                        // SDK instance.
                        appLovinSdkProvider.getAppLovinSdk(context, sdkKey) { appLovinSdk ->
                            appLovinAd = adViewFactory.createInterstitialAd(adUnitId, appLovinSdk, context)
                                ?.apply {
                                    // The listener is registered before loadAd so that the load
                                    // result reaches this adapter.
                                    setListener(this@AppLovinMaxInterstitialAdapter)
                                    loadAd()
                                }
                        }
                    }
                    ?: mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                        appLovinAdapterErrorFactory.createInvalidAdRequestParametersError()
                    )
            } catch (throwable: Throwable) {
                mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                    appLovinAdapterErrorFactory.createInternalError(
                        throwable.message
                    )
                )
            }
        } else {
            // A Context that is not an Activity fails at once with its own error, and no parsing
            // or SDK work is done.
            mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                appLovinAdapterErrorFactory.createContextIsNotActivityError()
            )
        }
    }

    /**
     * The mediation listener is cleared and the MAX listener detached before destroy. After that,
     * the field is reset so that isLoaded returns false.
     */
    override fun onInvalidate() {
        mediatedListenerAdapter = null
        appLovinAd?.setListener(null)
        appLovinAd?.destroy()
        appLovinAd = null
    }

    /**
     * When the ad is not ready, show does nothing and reports nothing.
     */
    override fun showInterstitial(activity: Activity) {
        if (appLovinAd?.isReady == true) {
            appLovinAd?.showAd()
        }
    }

    override fun getAdapterInfo() = appLovinAdapterInfoProvider.getAdapterInfo()

    override fun isLoaded() = appLovinAd?.isReady == true

    override fun onAdClicked(maxAd: MaxAd) {
        mediatedListenerAdapter?.onInterstitialClicked()
    }

    override fun onAdHidden(maxAd: MaxAd) {
        mediatedListenerAdapter?.onInterstitialDismissed()
    }

    /**
     * A display failure is reported through onInterstitialFailedToLoad, passing the MAX error
     * message, which may be null.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        mediatedListenerAdapter?.onInterstitialFailedToLoad(appLovinAdapterErrorFactory.createInternalError(error?.message))
    }

    /**
     * The impression is reported before the shown event, in that order, for every display.
     */
    override fun onAdDisplayed(maxAd: MaxAd) {
        mediatedListenerAdapter?.onAdImpression()
        mediatedListenerAdapter?.onInterstitialShown()
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        mediatedListenerAdapter?.onInterstitialLoaded()
    }

    /**
     * A null MaxError yields an internal error with a null message.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        mediatedListenerAdapter?.onInterstitialFailedToLoad(appLovinAdapterErrorFactory.createInternalError(error?.message))
    }
}
