/*
 * Loads and shows Chartboost interstitials for the mediation base adapter. loadInterstitial parses
 * the identifiers, derives a location from them and initializes Chartboost with the app id and
 * signature. It then creates an Interstitial bound to a ChartboostInterstitialListener and hands
 * it to ChartboostAdLoader, which reports to the mediation listener's loaded and failed methods.
 * The ad is kept in interstitialAd, whose isCached flag drives both isLoaded and showInterstitial,
 * and onInvalidate only drops that reference.
 */
package com.yandex.mobile.ads.mediation.interstitial

import interstitial.BaseInterstitialAdapter
import interstitial.BaseInterstitialAdapter.InterstitialAdapterListener
import android.app.Activity
import android.content.Context
import com.chartboost.sdk.ads.Interstitial
import com.yandex.mobile.ads.mediation.base.ChartboostAdLoader
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.ChartboostInitializer
import com.yandex.mobile.ads.mediation.base.ChartboostLocationProvider
import com.yandex.mobile.ads.mediation.base.ChartboostMediationDataParser
import com.yandex.mobile.ads.mediation.base.ChartboostPrivacyPolicyConfigurator
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger
import com.yandex.mobile.ads.mediation.base.ChartboostVersionProvider

class ChartboostInterstitialAdapter : BaseInterstitialAdapter() {
    private val errorFactory = ChartboostAdapterErrorFactory()
    private val versionProvider = ChartboostVersionProvider()
    private val adapterInfoProvider = ChartboostAdapterInfoProvider(versionProvider)
    private val chartboostPrivacyPolicyConfigurator = ChartboostPrivacyPolicyConfigurator()
    /**
     * The initializer receives the privacy configurator, so the consent settings from the parsed
     * extras are applied during init.
     */
    private val initializer = ChartboostInitializer(chartboostPrivacyPolicyConfigurator)
    private val locationProvider = ChartboostLocationProvider()
    private val interstitialAdFactory = ChartboostInterstitialAdFactory()
    private val chartboostAdLoader = ChartboostAdLoader(errorFactory)
    private var interstitialAd: Interstitial? = null

    override fun loadInterstitial(
        context: Context,
        adapterListener: InterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        val mediatedDataParser = ChartboostMediationDataParser(localExtras, serverExtras)
        try {
            val identifiers = mediatedDataParser.parseChartboostIdentifiers()
            // Missing identifiers end the load early with an explicit message. No initialization
            // or ad creation happens.
            if (identifiers == null) {
                adapterListener.onInterstitialFailedToLoad(
                    errorFactory.createInvalidParametersError(
                        "Invalid ad request parameters: identifiers is null"
                    )
                )
                return
            }
            val location = locationProvider.getLocation(identifiers)
            // Initialization runs before the ad is created, on every load call.
            initializer.init(context, identifiers.appId, identifiers.appSignature, mediatedDataParser)
            val interstitialCallback = ChartboostInterstitialListener(adapterListener, errorFactory)
            // The ad is stored before loading starts, so showInterstitial can check isCached on
            // it. The loader's success and failure callbacks go straight to the mediation listener
            // through method references.
            interstitialAd = interstitialAdFactory.createInterstitialAd(location, interstitialCallback, adapterInfoProvider.getMediation()).also { ad ->
                chartboostAdLoader.loadAd(ad, adapterListener::onInterstitialLoaded, adapterListener::onInterstitialFailedToLoad)
            }
        } catch (throwable: Throwable) {
            adapterListener.onInterstitialFailedToLoad(
                errorFactory.createInternalError(throwable.message)
            )
        }
    }

    /**
     * Only the reference is cleared, after which isLoaded returns false and show does nothing.
     */
    override fun onInvalidate() {
        interstitialAd = null
    }

    override fun showInterstitial(activity: Activity) {
        // The cached state is logged before the readiness check, even when no ad exists, in which
        // case it logs null.
        ChartboostPublicLogger.logD("is ad ready - ${interstitialAd?.isCached}")
        if (isLoaded()) {
            interstitialAd?.show()
        }
    }

    override fun getAdapterInfo() = adapterInfoProvider.getAdapterInfo()

    /**
     * A null ad counts as not loaded. For example, this returns false after onInvalidate, or while
     * the ad is still caching.
     */
    override fun isLoaded(): Boolean = interstitialAd?.run { isCached } ?: false
}
