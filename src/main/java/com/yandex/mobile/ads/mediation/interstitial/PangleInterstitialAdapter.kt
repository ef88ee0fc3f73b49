/*
 * Loads and shows Pangle interstitial ads for the mediation layer. loadInterstitial parses
 * identifiers, builds a PangleInterstitialListener and an init callback, and asks
 * PangleInitializer to start the SDK. When that succeeds, the callback requests the ad with the
 * placement and an optional bid string. The listener hands the loaded ad back through
 * loadedAdConsumer, which makes isLoaded true and lets showInterstitial attach the interaction
 * listener and show the ad. onInvalidate unregisters the init callback, detaches the ad's listener
 * and drops the ad, while bidder tokens go through PangleBidderTokenLoader using the same
 * initializer.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.yandex.mobile.ads.mediation.base.PangleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.PangleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.PangleBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.PangleInitialisationConfigProvider
import com.yandex.mobile.ads.mediation.base.PangleInitializer
import com.yandex.mobile.ads.mediation.base.PangleMediationDataParser
import mediatedbase.AdapterInfo
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader
import interstitial.BaseInterstitialAdapter
import interstitial.BaseInterstitialAdapter.InterstitialAdapterListener

internal class PangleInterstitialAdapter : BaseInterstitialAdapter(), MediatedBidderTokenLoader {

    /**
     * Kept so showInterstitial can attach it to the ad as its interaction listener; onInvalidate
     * clears it.
     */
    private var interstitialListener: PangleInterstitialListener? = null
    /**
     * Kept so onInvalidate can unregister it from the initializer, so that an init result arriving
     * later starts no load.
     */
    private var initCallbackInstance: PangleInitializer.PangleInitCallback? = null
    private var loadedAd: PAGInterstitialAd? = null

    private val pangleAdapterInfoProvider = PangleAdapterInfoProvider()
    private val pangleInitialisationConfigProvider = PangleInitialisationConfigProvider()
    /**
     * A single initializer instance serves both ad loading and bidder-token loading.
     */
    private val pangleInitializer = PangleInitializer(pangleInitialisationConfigProvider)
    private val pangleBidderTokenProvider = PangleBidderTokenLoader()

    /**
     * The only place loadedAd is set to an ad, so isLoaded stays false until the listener reports an ad as
     * loaded and cached.
     */
    private val loadedAdConsumer: PangleInterstitialListener.LoadedAdConsumer =
        object : PangleInterstitialListener.LoadedAdConsumer {
            override fun onAdLoadedAndCached(ad: PAGInterstitialAd) {
                loadedAd = ad
            }
        }

    internal val errorFactory: PangleAdapterErrorFactory = PangleAdapterErrorFactory()

    /**
     * Failures found here are reported at once: an invalid-parameters error when identifiers are
     * missing, or an internal error carrying the throwable's message for anything thrown while
     * parsing or initializing. Otherwise the result arrives later through the listener.
     */
    override fun loadInterstitial(
        context: Context,
        adapterListener: InterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        val parser = PangleMediationDataParser(localExtras, serverExtras)

        try {
            val pangleIdentifiers = parser.parsePangleIdentifiers()
            if (pangleIdentifiers != null) {
                val interstitialListener = PangleInterstitialListener(
                    adapterListener,
                    errorFactory,
                    loadedAdConsumer
                )
                val consent = parser.parseUserConsent()
                val bid = parser.parseBidId()
                // The callback captures the placement, bid and listener itself, so the ad load
                // does not depend on the fields assigned below.
                val initCallback = createInitCallback(
                    pangleIdentifiers.placementId,
                    bid,
                    adapterListener,
                    interstitialListener
                )
                pangleInitializer.initialize(
                    appId = pangleIdentifiers.appId,
                    consent = consent,
                    context = context,
                    listener = initCallback,
                )
                // These fields are stored only after initialize returns without throwing.
                this.interstitialListener = interstitialListener
                initCallbackInstance = initCallback
            } else {
                adapterListener.onInterstitialFailedToLoad(errorFactory.createInvalidParametersError())
            }
        } catch (error: Throwable) {
            adapterListener.onInterstitialFailedToLoad(errorFactory.createInternalError(error.message))
        }
    }

    override fun onInvalidate() {
        initCallbackInstance?.let(pangleInitializer::removeListener)
        initCallbackInstance = null

        // Detaching the interaction listener before dropping the ad stops a shown ad from
        // reporting into this adapter after invalidation.
        loadedAd?.setAdInteractionListener(null)
        loadedAd = null
        interstitialListener = null
    }

    /**
     * Does nothing when no ad has loaded. The interaction listener is attached only now, at show
     * time, not when the ad loads.
     */
    override fun showInterstitial(activity: Activity) {
        loadedAd?.setAdInteractionListener(interstitialListener)
        loadedAd?.show(activity)
    }

    private fun createInitCallback(
        placementId: String,
        bid: String?,
        listener: InterstitialAdapterListener,
        adListener: PangleInterstitialListener,
    ): PangleInitializer.PangleInitCallback = object : PangleInitializer.PangleInitCallback {
        override fun onError(code: Int, message: String) {
            // The Pangle error code and message are converted into the mediation error that the
            // adapter listener receives.
            listener.onInterstitialFailedToLoad(errorFactory.convertPangleError(code, message))
        }

        override fun onSuccess() {
            val request = PAGInterstitialRequest()
            // When the mediation data carries a bid id, it is passed as the ad string; otherwise
            // the request carries only the placement.
            if (bid != null) {
                request.setAdString(bid)
            }
            PAGInterstitialAd.loadAd(placementId, request, adListener)
        }
    }

    override fun getAdapterInfo(): AdapterInfo {
        return pangleAdapterInfoProvider.getAdapterInfo()
    }

    /**
     * True only from onAdLoadedAndCached until onInvalidate.
     */
    override fun isLoaded(): Boolean {
        return loadedAd != null
    }

    override fun loadBidderToken(context: Context, extras: Map<String, String>, listener: BidderTokenListener) {
        // The shared initializer is passed so that token loading works with the same SDK
        // initialization as ad loading.
        pangleBidderTokenProvider.loadBidderToken(context, extras, listener, pangleInitializer)
    }
}
