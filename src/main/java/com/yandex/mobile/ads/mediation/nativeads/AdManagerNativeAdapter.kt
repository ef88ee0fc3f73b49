/*
 * Ad Manager variant of GoogleNativeAdapter. All collaborators are passed on to the base class
 * with defaults, so @JvmOverloads gives Java callers a no-argument constructor. It reports its
 * network as ADMANAGER and builds each request through AdManagerRequestParametersConfigurator
 * before handing it to the base class's native ad loader.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.yandex.mobile.ads.mediation.base.AdManagerRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork

internal class AdManagerNativeAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    errorConverter: GoogleAdapterErrorConverter = GoogleAdapterErrorConverter(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator = GoogleMediatedAdAssetsCreator(),
    adListenerFactory: GoogleAdListenerFactory = GoogleAdListenerFactory(),
    adLoadedListenerFactory: GoogleAdLoadedListenerFactory = GoogleAdLoadedListenerFactory(),
    nativeAdOptionsFactory: GoogleNativeAdOptionsFactory = GoogleNativeAdOptionsFactory(),
    nativeAdLoaderFactory: GoogleNativeAdLoaderFactory = GoogleNativeAdLoaderFactory(),
    private val paramsConfigurator: AdManagerRequestParametersConfigurator =
        AdManagerRequestParametersConfigurator(),
): GoogleNativeAdapter(
    infoProvider = infoProvider,
    errorConverter = errorConverter,
    dataParserFactory = dataParserFactory,
    mediatedAdAssetsCreator = mediatedAdAssetsCreator,
    adListenerFactory = adListenerFactory,
    adLoadedListenerFactory = adLoadedListenerFactory,
    nativeAdOptionsFactory = nativeAdOptionsFactory,
    nativeAdLoaderFactory = nativeAdLoaderFactory,
) {
    /**
     * Tells the shared base code which Google network this adapter represents.
     */
    override val googleMediationNetwork: GoogleMediationNetwork
        get() = GoogleMediationNetwork.ADMANAGER

    override fun loadAd(mediationDataParser: GoogleMediationDataParser) {
        val request = paramsConfigurator.configureRequestParameters(mediationDataParser)
        // Safe call: when nativeAdLoader is null, no request is sent and nothing is reported from
        // here.
        nativeAdLoader?.loadAd(request)
    }
}
