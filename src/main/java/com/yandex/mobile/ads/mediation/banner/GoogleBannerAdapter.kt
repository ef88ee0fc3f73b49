/*
 * Loads a banner for one Google network. loadBanner builds a parser from both extras maps and
 * needs an ad unit id plus a size from sizeConfigurator; it then lets the subclass start the
 * request and keeps the returned view. onInvalidate destroys that view. Every load failure goes to
 * listener.onAdFailedToLoad rather than being thrown.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.yandex.mobile.ads.mediation.banner.size.GoogleAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork
import mediatedbanner.MediatedBannerAdapter
import mediatedbase.AdapterInfo

abstract class GoogleBannerAdapter(
    private val infoProvider: GoogleAdapterInfoProvider,
    private val sizeConfigurator: GoogleAdSizeConfigurator,
    private val dataParserFactory: GoogleMediationDataParserFactory,
    private val errorConverter: GoogleAdapterErrorConverter,
) : MediatedBannerAdapter() {

    /**
     * Set from loadAd's result; null before a load and after onInvalidate.
     */
    private var adView: BaseAdView? = null

    protected abstract val googleMediationNetwork: GoogleMediationNetwork

    protected abstract fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adSize: AdSize,
        adUnitId: String,
        mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
    ): BaseAdView

    override fun loadBanner(
        context: Context,
        listener: MediatedBannerAdapter.Listener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val adUnitId = mediationDataParser.parseAdUnitId()
            // The configurator gives null when a side is missing or not positive; for example,
            // width 320 with height 0 yields null.
            val adSize = sizeConfigurator.calculateAdSize(mediationDataParser)
            // A missing id or size sends one invalid request error and skips the subclass, leaving
            // adView unchanged.
            if (adUnitId == null || adSize == null) {
                listener.onAdFailedToLoad(errorConverter.convertToInvalidRequestError())
                return
            }
            adView = loadAd(mediationDataParser, context, adSize, adUnitId, listener)
        } catch (throwable: Throwable) {
            // Exceptions from the parser, the size step or the subclass become an internal error
            // with their message, which may be null.
            listener.onAdFailedToLoad(errorConverter.convertToInternalError(throwable.message))
        }
    }

    /**
     * Destroying before clearing releases the view; a second call does nothing.
     */
    override fun onInvalidate() {
        adView?.destroy()
        adView = null
    }

    override fun getAdapterInfo(): AdapterInfo = infoProvider.getAdapterInfo(googleMediationNetwork)
}
