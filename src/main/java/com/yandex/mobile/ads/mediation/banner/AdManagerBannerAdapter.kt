/*
 * Creates and loads an Ad Manager banner view for the mediation layer. It builds the request from
 * the parsed mediation data and makes a view through the factory. It sets the size and ad unit id,
 * then attaches a listener that wraps the view, the shared error converter and the mediation
 * listener. Only then does it start the load. The view is returned at once, and the load result
 * reaches the mediation side only through that listener. The error converter passed to the
 * superclass is the same one the listener uses, so errors are converted the same way on both
 * paths.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.yandex.mobile.ads.mediation.banner.size.GoogleAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AdManagerRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork

import mediatedbanner.MediatedBannerAdapter

class AdManagerBannerAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    sizeConfigurator: GoogleAdSizeConfigurator = GoogleAdSizeConfigurator(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    private val errorConverter: GoogleAdapterErrorConverter = GoogleAdapterErrorConverter(),
    private val viewListenerFactory: GoogleAdViewListenerAdapterFactory =
        GoogleAdViewListenerAdapterFactory(),
    private val paramsConfigurator: AdManagerRequestParametersConfigurator =
        AdManagerRequestParametersConfigurator(),
    private val adManagerAdViewFactory: AdManagerAdViewFactory = AdManagerAdViewFactory(),
) : GoogleBannerAdapter(infoProvider, sizeConfigurator, dataParserFactory, errorConverter) {

    override val googleMediationNetwork: GoogleMediationNetwork = GoogleMediationNetwork.ADMANAGER

    override fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adSize: AdSize,
        adUnitId: String,
        mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
    ): BaseAdView {
        // The request depends only on the mediation data, so it can be built before the view
        // exists.
        val bannerRequest = paramsConfigurator.configureRequestParameters(mediationDataParser)

        val bannerAdView = adManagerAdViewFactory.create(context)
        // The Google Mobile Ads SDK needs the size and ad unit id set before loadAd is called.
        bannerAdView.setAdSize(adSize)
        bannerAdView.setAdUnitId(adUnitId)
        // The listener gets the view itself, so the callbacks it forwards can refer to this exact
        // banner instance.
        bannerAdView.setAdListener(
            viewListenerFactory.create(
                bannerAdView,
                errorConverter,
                mediatedBannerAdapterListener,
            )
        )
        // The listener is attached before this call, so no load callback is missed.
        bannerAdView.loadAd(bannerRequest)
        // The view is returned unloaded, and the caller must wait for the listener's callbacks
        // before showing it.
        return bannerAdView
    }
}
