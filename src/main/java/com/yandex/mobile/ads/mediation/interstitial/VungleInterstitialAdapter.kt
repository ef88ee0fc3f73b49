/*
 * Loads and shows Vungle interstitials by placement ID, while the Vungle SDK itself holds the
 * loaded ad. loadInterstitial parses identifiers, creates a VungleInterstitialListener and an init
 * callback, and runs VungleInitializer.init, and on success the callback calls Vungle.loadAd.
 * isLoaded asks Vungle.canPlayAd about the stored placement, and showInterstitial calls
 * Vungle.playAd with that placement and listener. Only one init callback is held at a time, and
 * creating a new one first reports an error through the previous one.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context
import com.vungle.warren.Vungle
import com.yandex.mobile.ads.mediation.base.VungleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.VungleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.VungleInitializer
import com.yandex.mobile.ads.mediation.base.VungleInitializer.VungleInitCallback
import com.yandex.mobile.ads.mediation.base.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.base.VungleUserDataConfigurator
import mediatedbase.AdapterInfo
import interstitial.BaseInterstitialAdapter
import interstitial.BaseInterstitialAdapter.InterstitialAdapterListener

internal class VungleInterstitialAdapter : BaseInterstitialAdapter() {
    /**
     * Assigned inside createInitCallback; onInvalidate unregisters it from the initializer.
     */
    private var initCallbackInstance: VungleInitCallback? = null

    /**
     * Stored for isLoaded and showInterstitial, which query the SDK by this ID rather than holding
     * an ad object.
     */
    private var placementId: String? = null
    private var interstitialListener: VungleInterstitialListener? = null

    private val vungleAdapterInfoProvider = VungleAdapterInfoProvider()
    private val vungleUserDataConfigurator = VungleUserDataConfigurator()
    private val vungleInitializer = VungleInitializer(vungleUserDataConfigurator)

    internal val errorFactory: VungleAdapterErrorFactory = VungleAdapterErrorFactory()

    override fun loadInterstitial(
        context: Context,
        adapterListener: InterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        val parser = VungleMediationDataParser(localExtras, serverExtras)

        try {
            val vungleIdentifiers = parser.parseVungleIdentifiers()
            if (vungleIdentifiers != null) {
                val interstitialListener = VungleInterstitialListener(adapterListener, errorFactory)
                val initCallback = createInitCallback(vungleIdentifiers.placementId, adapterListener, interstitialListener)
                // The whole parser is handed to the initializer together with the callback that
                // starts the ad load.
                vungleInitializer.init(parser, context, initCallback)
                // Assigned only after init returns without throwing; if it throws, the earlier
                // values remain.
                placementId = vungleIdentifiers.placementId
                this.interstitialListener = interstitialListener
            } else {
                adapterListener.onInterstitialFailedToLoad(errorFactory.createInvalidParametersError())
            }
        } catch (error: Throwable) {
            // Any throwable, including one from parsing, is reported through convertUnknownError.
            adapterListener.onInterstitialFailedToLoad(errorFactory.convertUnknownError(error))
        }
    }

    override fun onInvalidate() {
        // Unregisters the pending init callback so that an init result arriving later starts no
        // load.
        initCallbackInstance?.let(vungleInitializer::removeListener)
        initCallbackInstance = null
    }

    override fun showInterstitial(activity: Activity) {
        playAd(placementId, interstitialListener)
    }

    override fun getAdapterInfo(): AdapterInfo = vungleAdapterInfoProvider.getAdapterInfo()

    override fun isLoaded() : Boolean {
        // Returns false while no placement is stored; with placement "p", it returns whatever
        // Vungle.canPlayAd("p") returns.
        return placementId?.let(Vungle::canPlayAd) ?: false
    }

    override fun shouldTrackImpressionAutomatically(): Boolean {
        // Returning false opts this adapter out of the base class's automatic impression tracking.
        return false
    }

    private fun playAd(placementId: String?, listener: VungleInterstitialListener?) {
        // Silently skipped when no load has stored a placement and listener.
        if (placementId != null && listener != null) {
            Vungle.playAd(placementId, null, listener)
        }
    }

    private fun createInitCallback(
        placementId: String,
        listener: InterstitialAdapterListener,
        adListener: VungleInterstitialListener,
    ): VungleInitCallback {
        // On a second load before invalidation, the previous callback receives an
        // IllegalStateException, so its listener gets a failed-to-load error before the callback
        // is replaced.
        if (initCallbackInstance != null) {
            initCallbackInstance?.onError(IllegalStateException("Loading of Interstitial ad was restarted unexpectedly."))
        }

        return object : VungleInitCallback {
            override fun onError(exception: Exception) {
                listener.onInterstitialFailedToLoad(errorFactory.convertUnknownError(exception))
            }

            override fun onSuccess() {
                // The ad load starts only after initialization has succeeded.
                Vungle.loadAd(placementId, adListener)
            }
        }.also {
            initCallbackInstance = it
        }
    }
}
