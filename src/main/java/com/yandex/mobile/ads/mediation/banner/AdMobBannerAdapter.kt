/*
 * Creates and loads an AdMob banner view for the mediation layer. It follows the same order as the
 * Ad Manager banner adapter but uses the AdMob request configurator and view factory. The steps
 * are: build the request from the mediation data, create the view, set the size and ad unit id,
 * and attach a listener that wraps the view, the shared error converter and the mediation
 * listener. Only then does it call loadAd. The view is returned immediately, and success or
 * failure is reported only through the attached listener.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.yandex.mobile.ads.mediation.banner.size.GoogleAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AdMobRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork

import mediatedbanner.MediatedBannerAdapter

class AdMobBannerAdapter @JvmOverloads constructor(
    infoProvider: GoogleAdapterInfoProvider = GoogleAdapterInfoProvider(),
    sizeConfigurator: GoogleAdSizeConfigurator = GoogleAdSizeConfigurator(),
    dataParserFactory: GoogleMediationDataParserFactory = GoogleMediationDataParserFactory(),
    private val errorConverter: GoogleAdapterErrorConverter = GoogleAdapterErrorConverter(),
    private val viewListenerFactory: GoogleAdViewListenerAdapterFactory =
        GoogleAdViewListenerAdapterFactory(),
    private val paramsConfigurator: AdMobRequestParametersConfigurator =
        AdMobRequestParametersConfigurator(),
    private val adMobAdViewFactory: AdMobAdViewFactory = AdMobAdViewFactory(),
) : GoogleBannerAdapter(infoProvider, sizeConfigurator, dataParserFactory, errorConverter) {

    /**
     * Marks this subclass as the AdMob network, so shared base logic can tell it apart from Ad
     * Manager.
     */
    override val googleMediationNetwork: GoogleMediationNetwork = GoogleMediationNetwork.ADMOB

    override fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adSize: AdSize,
        adUnitId: String,
        mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
    ): BaseAdView {
        val bannerRequest = paramsConfigurator.configureRequestParameters(mediationDataParser)

        // The variable is typed as BaseAdView, so only methods common to Google banner views are
        // used below.
        val bannerAdView: BaseAdView = adMobAdViewFactory.create(context)
        // The size and unit id must be in place before loadAd, as the Google SDK requires.
        bannerAdView.setAdSize(adSize)
        bannerAdView.setAdUnitId(adUnitId)
        // The listener is set before loading so that early success or failure callbacks are not
        // lost.
        bannerAdView.setAdListener(
            viewListenerFactory.create(
                bannerAdView,
                errorConverter,
                mediatedBannerAdapterListener,
            )
        )
        // Loading is asynchronous, and the result reaches the mediation listener through the
        // adapter listener.
        bannerAdView.loadAd(bannerRequest)
        return bannerAdView
    }
}
