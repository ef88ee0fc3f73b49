/*
 * Adapts Google's AdMob native ads to the mediation layer by subclassing GoogleNativeAdapter,
 * handing it the Google collaborators and fixing the network to ADMOB. The only AdMob-specific
 * step is loading: the request is built by the parameters configurator from the parsed mediation
 * data, then given to the loader the base class holds.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.yandex.mobile.ads.mediation.base.AdMobRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork

class AdMobNativeAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    errorConverter: GoogleAdapterErrorConverter = GoogleAdapterErrorConverter(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator = GoogleMediatedAdAssetsCreator(),
    adListenerFactory: GoogleAdListenerFactory = GoogleAdListenerFactory(),
    adLoadedListenerFactory: GoogleAdLoadedListenerFactory = GoogleAdLoadedListenerFactory(),
    nativeAdOptionsFactory: GoogleNativeAdOptionsFactory = GoogleNativeAdOptionsFactory(),
    nativeAdLoaderFactory: GoogleNativeAdLoaderFactory = GoogleNativeAdLoaderFactory(),
    private val paramsConfigurator: AdMobRequestParametersConfigurator = AdMobRequestParametersConfigurator()
) : GoogleNativeAdapter(
    infoProvider,
    errorConverter,
    dataParserFactory,
    mediatedAdAssetsCreator,
    adListenerFactory,
    adLoadedListenerFactory,
    nativeAdOptionsFactory,
    nativeAdLoaderFactory
) {
    /**
     * Identifies this adapter to the base class as the ADMOB network.
     */
    override val googleMediationNetwork = GoogleMediationNetwork.ADMOB

    override fun loadAd(mediationDataParser: GoogleMediationDataParser) {
        // nativeAdLoader is nullable, so when it is null no request is sent and no listener
        // callback fires from here.
        nativeAdLoader?.loadAd(paramsConfigurator.configureRequestParameters(mediationDataParser))
    }
}
