/*
 * Loads Google Ad Manager interstitials on top of the shared Google interstitial adapter base. The
 * base class receives the info provider, parser factory and error handler. This subclass supplies
 * the network constant and, in loadAd, builds a controller that serves as both the load callback
 * and the returned handle, passing the same error handler into it. Default constructor arguments
 * let the class be created without supplying dependencies.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.yandex.mobile.ads.mediation.base.AdManagerRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork
import interstitial.BaseInterstitialAdapter

internal class AdManagerInterstitialAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    private val errorHandler: GoogleInterstitialErrorHandler = GoogleInterstitialErrorHandler(),
    private val adControllerFactory: AdManagerInterstitialAdControllerFactory = AdManagerInterstitialAdControllerFactory(),
    private val paramsConfigurator: AdManagerRequestParametersConfigurator = AdManagerRequestParametersConfigurator()
) : GoogleInterstitialAdapter(infoProvider, dataParserFactory, errorHandler) {

    override val googleMediationNetwork: GoogleMediationNetwork = GoogleMediationNetwork.ADMANAGER

    override fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adUnitId: String,
        mediatedInterstitialAdapterListener: BaseInterstitialAdapter.InterstitialAdapterListener
    ): GoogleInterstitialAdControllerApi {
        // The controller is created first because it must exist to act as the callback for the
        // asynchronous load below; it is returned before that load completes.
        val adController = adControllerFactory.create(
            errorHandler,
            mediatedInterstitialAdapterListener
        )
        AdManagerInterstitialAd.load(
            context,
            adUnitId,
            paramsConfigurator.configureRequestParameters(mediationDataParser),
            adController
        )
        return adController
    }
}
