/*
 * Base interstitial adapter for the Google networks. Subclasses name the network and start the
 * load; this class parses the extras and keeps the controller that loadAd returns. A missing ad
 * unit id is reported as an invalid request and no load starts. Any throwable during setup becomes
 * an internal error on the listener. Show, isLoaded and invalidation are passed to the controller,
 * which is null before a load and after invalidation.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork
import interstitial.BaseInterstitialAdapter
import mediatedbase.AdapterInfo

abstract class GoogleInterstitialAdapter(
    private val infoProvider: GoogleAdapterInfoProvider,
    private val dataParserFactory: GoogleMediationDataParserFactory,
    private val errorHandler: GoogleInterstitialErrorHandler,
) : BaseInterstitialAdapter() {

    /**
     * Set as soon as loadAd returns, before the ad has loaded, so isLoaded asks the controller
     * instead of only testing for null.
     */
    private var adController: GoogleInterstitialAdControllerApi? = null

    protected abstract val googleMediationNetwork: GoogleMediationNetwork

    /**
     * Must start the network's load and return the controller that will hold the result, reporting
     * to the given listener.
     */
    protected abstract fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adUnitId: String,
        mediatedInterstitialAdapterListener: BaseInterstitialAdapter.InterstitialAdapterListener,
    ): GoogleInterstitialAdControllerApi

    override fun loadInterstitial(
        context: Context,
        listener: BaseInterstitialAdapter.InterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Throwables from parsing or from the subclass's loadAd are caught here, so a setup
        // failure reaches the host as a load error instead of propagating.
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val adUnitId = mediationDataParser.parseAdUnitId()
            if (adUnitId == null) {
                errorHandler.handleOnInvalidRequest(listener)
                return
            }
            adController = loadAd(mediationDataParser, context, adUnitId, listener)
        } catch (throwable: Throwable) {
            errorHandler.handleOnInternalError(throwable.message, listener)
        }
    }

    override fun showInterstitial(activity: Activity) {
        adController?.show(activity)
    }

    /**
     * False both when no load has started and when the controller holds no ad yet.
     */
    override fun isLoaded(): Boolean = adController?.isLoaded() == true

    override fun onInvalidate() {
        // The controller is destroyed and then dropped, so a later show or isLoaded finds no
        // controller.
        adController?.destroy()
        adController = null
    }

    /**
     * The adapter info depends on the Google network that the subclass names.
     */
    override fun getAdapterInfo(): AdapterInfo = infoProvider.getAdapterInfo(googleMediationNetwork)
}
