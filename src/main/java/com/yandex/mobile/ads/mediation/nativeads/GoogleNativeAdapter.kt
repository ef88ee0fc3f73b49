/*
 * Base native adapter for the Google networks. loadAd parses the extras and fails as an invalid
 * request when no ad unit id is given. Otherwise it builds an AdLoader, wired to the host listener
 * through the injected factories, and then hands the parser to the subclass's load. The subclass
 * reaches that loader through the protected field. Any throwable along the way becomes an internal
 * error on the listener.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork
import mediated.MediatedNativeAdapter
import mediated.MediatedNativeAdapterListener
import mediatedbase.AdapterInfo

abstract class GoogleNativeAdapter(
    private val infoProvider: GoogleAdapterInfoProvider,
    private val errorConverter: GoogleAdapterErrorConverter,
    private val dataParserFactory: GoogleMediationDataParserFactory,
    private val mediatedAdAssetsCreator: GoogleMediatedAdAssetsCreator,
    private val adListenerFactory: GoogleAdListenerFactory,
    private val adLoadedListenerFactory: GoogleAdLoadedListenerFactory,
    private val nativeAdOptionsFactory: GoogleNativeAdOptionsFactory,
    private val nativeAdLoaderFactory: GoogleNativeAdLoaderFactory,
) : MediatedNativeAdapter() {

    /**
     * Null before a load and after onInvalidate; subclasses read it when they load.
     */
    protected var nativeAdLoader: AdLoader? = null

    protected abstract val googleMediationNetwork: GoogleMediationNetwork

    /**
     * Called only after nativeAdLoader has been set for this load, with the same parser.
     */
    protected abstract fun loadAd(mediationDataParser: GoogleMediationDataParser)

    override fun loadAd(
        context: Context,
        listener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val adUnitId = mediationDataParser.parseAdUnitId()
            if (adUnitId == null) {
                listener.onAdFailedToLoad(errorConverter.convertToInvalidRequestError())
                return
            }
            // The loaded listener wraps each ad with its assets; the ad listener reports failures,
            // clicks and impressions to the same host listener.
            nativeAdLoader = nativeAdLoaderFactory.create(
                context = context,
                adUnitId = adUnitId,
                adLoadedListener = adLoadedListenerFactory.create(mediatedAdAssetsCreator, listener),
                adListener = adListenerFactory.create(errorConverter, listener),
                nativeAdOptions = nativeAdOptionsFactory.create(),
            )
            // Runs after the loader is built, so nativeAdLoader is already set when the subclass
            // runs.
            loadAd(mediationDataParser)
        } catch (throwable: Throwable) {
            // Covers failures from parsing, from building the loader and from the subclass load
            // alike.
            listener.onAdFailedToLoad(errorConverter.convertToInternalError(throwable.message))
        }
    }

    override fun onInvalidate() {
        // Only the loader reference is dropped; ads already handed to the host are not touched
        // here.
        nativeAdLoader = null
    }

    /**
     * The adapter info depends on the Google network that the subclass names.
     */
    override fun getAdapterInfo(): AdapterInfo = infoProvider.getAdapterInfo(googleMediationNetwork)
}
