/*
 * Loads AdMob interstitials on the shared Google interstitial adapter base. The info provider,
 * parser factory and error handler go to the base class, and the same error handler is also given
 * to each ad controller. loadAd creates the controller, hands it to InterstitialAd.load as the
 * result callback, and returns it right away, before loading finishes. @JvmOverloads with defaults
 * allows construction with no arguments.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.mediation.base.AdMobRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork
import interstitial.BaseInterstitialAdapter

internal class AdMobInterstitialAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    private val errorHandler: GoogleInterstitialErrorHandler = GoogleInterstitialErrorHandler(),
    private val adControllerFactory: AdMobInterstitialAdControllerFactory = AdMobInterstitialAdControllerFactory(),
    private val paramsConfigurator: AdMobRequestParametersConfigurator = AdMobRequestParametersConfigurator()
) : GoogleInterstitialAdapter(infoProvider, dataParserFactory, errorHandler) {

    /**
     * ADMOB distinguishes this adapter from the Ad Manager one, which extends the same base.
     */
    override val googleMediationNetwork: GoogleMediationNetwork = GoogleMediationNetwork.ADMOB

    override fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adUnitId: String,
        mediatedInterstitialAdapterListener: BaseInterstitialAdapter.InterstitialAdapterListener
    ): GoogleInterstitialAdControllerApi {
        val adController = adControllerFactory.create(
            errorHandler,
            mediatedInterstitialAdapterListener
        )
        // Request parameters come from the AdMob-specific configurator rather than the Ad Manager
        // one.
        InterstitialAd.load(
            context,
            adUnitId,
            paramsConfigurator.configureRequestParameters(mediationDataParser),
            adController
        )
        return adController
    }
}
