/*
 * Loads an AdMob app open ad for the mediation layer. loadAd first creates a controller from the
 * shared error handler and the mediation listener. It then starts an asynchronous AppOpenAd.load,
 * using request parameters built from the parsed mediation data, and returns that same controller
 * at once. Load results go to the controller as the load callback, and the caller keeps the same
 * instance.
 */
package com.yandex.mobile.ads.mediation.appopen

import android.content.Context

import com.google.android.gms.ads.appopen.AppOpenAd
import com.yandex.mobile.ads.mediation.base.AdMobRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork

import v2.a_2

class AdMobAppOpenAdAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    private val errorHandler: GoogleAppOpenAdErrorHandler = GoogleAppOpenAdErrorHandler(),
    private val adControllerFactory: AdMobAppOpenAdControllerFactory =
        AdMobAppOpenAdControllerFactory(),
    private val paramsConfigurator: AdMobRequestParametersConfigurator =
        AdMobRequestParametersConfigurator(),
) : GoogleAppOpenAdAdapter(infoProvider, dataParserFactory, errorHandler) {

    /**
     * Marks this subclass as the AdMob network, as opposed to the Ad Manager variants.
     */
    override val googleMediationNetwork: GoogleMediationNetwork = GoogleMediationNetwork.ADMOB

    override fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adUnitId: String,
        mediatedAppOpenAdAdapterListener: a_2.a_3,
    ): GoogleAppOpenAdControllerApi {
        // The controller must exist before the load starts, because the load call needs it as its
        // callback.
        val controller = adControllerFactory.create(
            errorHandler,
            mediatedAppOpenAdAdapterListener,
        )
        // The call returns at once, and success or failure arrives later through the controller.
        AppOpenAd.load(
            context,
            adUnitId,
            paramsConfigurator.configureRequestParameters(mediationDataParser),
            controller,
        )
        // The controller is returned before any ad has loaded, so callers must wait for its
        // callbacks before using the ad.
        return controller
    }
}
