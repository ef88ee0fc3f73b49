/*
 * Adapts Pangle rewarded ads to the mediated rewarded-adapter contract, with loading split into
 * two stages. loadRewardedAd parses identifiers and starts SDK initialisation through
 * PangleInitializer, and the init callback's onSuccess issues the actual PAGRewardedAd.loadAd.
 * PangleRewardedListener relays results to the mediation listener and hands a loaded ad to
 * loadedAdConsumer, which stores it in loadedAd for isLoaded and showRewardedAd. onInvalidate
 * unregisters the init callback and drops the ad and the listener. The same initializer also
 * serves bidder-token loading.
 */
package com.yandex.mobile.ads.mediation.rewarded

import rewarded.MediatedRewardedAdapter
import rewarded.MediatedRewardedAdapterListener

import mediatedbase.MediatedBidderTokenLoader

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.yandex.mobile.ads.mediation.base.PangleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.PangleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.PangleBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.PangleInitialisationConfigProvider
import com.yandex.mobile.ads.mediation.base.PangleInitializer
import com.yandex.mobile.ads.mediation.base.PangleMediationDataParser
import com.yandex.mobile.ads.mediation.base.PangleUserDataConfigurator

/**
 * Pangle rewarded adapter.
 */
class PangleRewardedAdapter : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    /**
     * Set only through loadedAdConsumer, once the listener reports the ad loaded and cached, and
     * cleared by onInvalidate; isLoaded depends on it.
     */
    private var loadedAd: PAGRewardedAd? = null
    /**
     * Kept only so onInvalidate can remove this callback from pangleInitializer.
     */
    private var initCallbackInstance: PangleInitializer.PangleInitCallback? = null
    /**
     * The same object is passed to loadAd as the load callback and is later set by showRewardedAd
     * as the ad's interaction listener.
     */
    private var rewardedListener: PangleRewardedListener? = null

    internal val errorFactory = PangleAdapterErrorFactory()
    private val pangleAdapterInfoProvider = PangleAdapterInfoProvider()
    private val pangleBidderTokenProvider = PangleBidderTokenLoader()
    private val pangleInitialisationConfigProvider = PangleInitialisationConfigProvider()
    private val pangleInitializer = PangleInitializer(pangleInitialisationConfigProvider)
    /**
     * One consumer instance serves every load on this adapter, so whichever load reports last sets
     * loadedAd.
     */
    private val loadedAdConsumer: PangleRewardedListener.LoadedAdConsumer = object : PangleRewardedListener.LoadedAdConsumer {
        override fun onAdLoadedAndCached(ad: PAGRewardedAd) {
            this@PangleRewardedAdapter.loadedAd = ad
        }
    }

    override fun loadRewardedAd(
        context: Context,
        adapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        val pangleMediationDataParser = PangleMediationDataParser(localExtras, serverExtras)
        val pangleUserDataConfigurator = PangleUserDataConfigurator()
        // Any Throwable in parsing, configuration or starting initialisation is reported as an
        // internal error with the throwable's message.
        try {
            val identifiers = pangleMediationDataParser.parsePangleIdentifiers()
            // Null identifiers fail the request with the invalid-parameters error, and
            // initialisation is never started.
            if (identifiers != null) {
                // Age restriction is configured before initialisation starts.
                pangleUserDataConfigurator.configureAgeRestrictedUser(pangleMediationDataParser)
                val listener = PangleRewardedListener(
                    listener = adapterListener,
                    errorFactory = errorFactory,
                    loadedAdConsumer = loadedAdConsumer,
                )
                val userConsent = pangleMediationDataParser.parseUserConsent()
                // May be null; it reaches setAdString unchanged, so requests with and without a
                // bid id take the same loadAd path.
                val rtbRequest = pangleMediationDataParser.parseBidId()
                val initCallback = createInitCallback(
                    placementId = identifiers.placementId,
                    bidId = rtbRequest,
                    adapterListener = adapterListener,
                    listener = listener,
                )
                // Loading continues only inside initCallback; this call does not itself produce an
                // ad.
                pangleInitializer.initialize(identifiers.appId, userConsent, context, initCallback)
                // Stored after initialize returns, so that onInvalidate can detach them later.
                this.rewardedListener = listener
                initCallbackInstance = initCallback
            } else {
                adapterListener.onRewardedAdFailedToLoad(errorFactory.createInvalidParametersError())
            }
        } catch (e: Throwable) {
            adapterListener.onRewardedAdFailedToLoad(errorFactory.createInternalError(e.message))
        }
    }

    /**
     * Unregisters the init callback, then clears the ad's interaction listener before dropping the
     * ad, so isLoaded turns false.
     */
    override fun onInvalidate() {
        initCallbackInstance?.also {
            pangleInitializer.removeListener(it)
        }
        initCallbackInstance = null
        loadedAd?.setAdInteractionListener(null)
        loadedAd = null
        rewardedListener = null
    }

    override fun showRewardedAd(activity: Activity) {
        // The interaction listener is attached only at show time. With no loaded ad, both calls
        // are skipped.
        loadedAd?.setAdInteractionListener(rewardedListener)
        loadedAd?.show(activity)
    }

    /**
     * Captures the placement, the bid id and both listeners, so the load can be issued later, once
     * initialisation succeeds.
     */
    private fun createInitCallback(
        placementId: String,
        bidId: String?,
        adapterListener: MediatedRewardedAdapterListener,
        listener: PangleRewardedListener,
    ): PangleInitializer.PangleInitCallback {
        return object : PangleInitializer.PangleInitCallback {
            override fun onSuccess() {
                val request = PAGRewardedRequest()
                request.setAdString(bidId)
                PAGRewardedAd.loadAd(placementId, request, listener)
            }

            /**
             * An initialisation failure becomes a load failure built from the Pangle code and
             * message, and loadAd is never attempted.
             */
            override fun onError(code: Int, message: String) {
                adapterListener.onRewardedAdFailedToLoad(
                    errorFactory.convertPangleError(
                        errorCode = code,
                        errorMessage = message
                    )
                )
            }
        }
    }

    override fun getAdapterInfo(): mediatedbase.AdapterInfo? {
        return pangleAdapterInfoProvider.getAdapterInfo()
    }

    override fun isLoaded(): Boolean {
        // There is no separate flag: the presence of the stored ad is the whole loaded state.
        return loadedAd != null
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: mediatedbase.BidderTokenListener,
    ) {
        // Passes the extras and the shared pangleInitializer, so token loading uses the same
        // initializer instance as ad loading.
        pangleBidderTokenProvider.loadBidderToken(context, extras, listener, pangleInitializer)
    }
}
