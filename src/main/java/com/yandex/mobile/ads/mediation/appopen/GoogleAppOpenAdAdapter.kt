/*
 * Loads app open ads for one Google network. loadAppOpenAd builds a parser from both extras maps
 * and requires an ad unit id, then lets the subclass start the request and keeps the controller it
 * returns. Showing, isLoaded and onInvalidate all go through that controller; while it is null
 * they do nothing or report false. Load failures reach the listener through errorHandler rather
 * than being thrown.
 */
package com.yandex.mobile.ads.mediation.appopen

import android.app.Activity
import android.content.Context
import com.yandex.mobile.ads.mediation.base.GoogleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.GoogleMediationNetwork
import mediatedbase.AdapterInfo
import v2.a_2

abstract class GoogleAppOpenAdAdapter(
    private val infoProvider: GoogleAdapterInfoProvider,
    private val dataParserFactory: GoogleMediationDataParserFactory,
    private val errorHandler: GoogleAppOpenAdErrorHandler,
) : a_2() {

    /**
     * Null until the subclass's loadAd returns, and again after onInvalidate.
     */
    private var adController: GoogleAppOpenAdControllerApi? = null

    protected abstract val googleMediationNetwork: GoogleMediationNetwork

    protected abstract fun loadAd(
        mediationDataParser: GoogleMediationDataParser,
        context: Context,
        adUnitId: String,
        mediatedAppOpenAdAdapterListener: a_2.a_3,
    ): GoogleAppOpenAdControllerApi

    override fun loadAppOpenAd(
        context: Context,
        listener: a_2.a_3,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val adUnitId = mediationDataParser.parseAdUnitId()
            // A missing ad unit id gives an invalid request error; the subclass is not called and
            // any earlier controller is kept.
            if (adUnitId == null) {
                errorHandler.handleOnInvalidRequest(listener)
                return
            }
            adController = loadAd(mediationDataParser, context, adUnitId, listener)
        } catch (throwable: Throwable) {
            // Any Throwable from the parser or the subclass becomes an internal error carrying its
            // message, which may be null.
            errorHandler.handleOnInternalError(throwable.message, listener)
        }
    }

    override fun showAppOpenAd(activity: Activity) {
        adController?.show(activity)
    }

    /**
     * A null controller gives false.
     */
    override fun isLoaded(): Boolean = adController?.isLoaded() == true

    /**
     * Destroying before clearing releases the ad; a second call does nothing.
     */
    override fun onInvalidate() {
        adController?.destroy()
        adController = null
    }

    override fun getAdapterInfo(): AdapterInfo = infoProvider.getAdapterInfo(googleMediationNetwork)
}
