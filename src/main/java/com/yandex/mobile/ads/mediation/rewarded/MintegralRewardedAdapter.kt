/*
 * Loads and shows Mintegral rewarded video for the mediation rewarded adapter contract, and also
 * supplies bidder tokens. A load requires an Activity and parses identifiers, consent and an
 * optional bid id. It then starts SDK initialization with a listener whose success callback
 * creates the handler. A non-empty bid id selects the bid handler; otherwise the standard handler
 * is used. show and isLoaded check the standard handler first, and onInvalidate only unregisters
 * the pending init listener.
 */
package com.yandex.mobile.ads.mediation.rewarded

import rewarded.MediatedRewardedAdapter
import rewarded.MediatedRewardedAdapterListener
import mediatedbase.AdapterInfo
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader
import android.app.Activity
import android.content.Context
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.yandex.mobile.ads.mediation.base.MintegralAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.MintegralAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MintegralBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MintegralMediationDataParser
import com.yandex.mobile.ads.mediation.base.MintegralSdkInitializer

public class MintegralRewardedAdapter : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    private val errorFactory = MintegralAdapterErrorFactory()
    private val adapterInfoProvider = MintegralAdapterInfoProvider()
    private val bidderTokenLoader = MintegralBidderTokenLoader()

    /**
     * Kept so onInvalidate can remove it from the initializer.
     */
    private var initListenerInstance: MintegralSdkInitializer.MintegralInitializerListener? = null
    /**
     * Set only when a load runs without a bid id.
     */
    private var handler: MBRewardVideoHandler? = null
    /**
     * Set only when a load runs with a non-empty bid id.
     */
    private var bidHandler: MBBidRewardVideoHandler? = null

    override fun loadRewardedAd(
        context: Context,
        adapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // The handlers are built with an Activity, so a plain Context fails immediately.
        if (context !is Activity) {
            adapterListener.onRewardedAdFailedToLoad(errorFactory.createActivityRequiredError())
            return
        }

        // Created outside the try block, so a throw from the parser constructor is not caught
        // here.
        val dataParser = MintegralMediationDataParser(localExtras, serverExtras)
        try {
            val identifiers = dataParser.parseMintegralIdentifiers()
            val userConsent = dataParser.parseUserConsent()
            val bidId = dataParser.parseBidId()
            if (identifiers != null) {
                val rewardVideoListener = MintegralRewardedListener(adapterListener, errorFactory)
                val placementId = identifiers.placementId
                val adUnitId = identifiers.adUnitId
                // The listener captures everything needed to load later, because loading starts in
                // onInitializeSuccess rather than here.
                val initListener = createInitListener(
                    activity = context,
                    placementId = placementId,
                    adUnitId = adUnitId,
                    adapterListener = adapterListener,
                    listener = rewardVideoListener,
                    bidId = bidId
                )
                MintegralSdkInitializer.init(
                    context = context,
                    appId = identifiers.appId,
                    appKey = identifiers.appKey,
                    consent = userConsent,
                    listener = initListener
                )
                initListenerInstance = initListener
            } else {
                adapterListener.onRewardedAdFailedToLoad(errorFactory.createInvalidParametersError())
            }
        } catch (throwable: Throwable) {
            // When the throwable has no message, the init error text falls back to "Failed to load
            // ad".
            adapterListener.onRewardedAdFailedToLoad(
                errorFactory.createFailedToInitError(throwable.message ?: "Failed to load ad")
            )
        }
    }

    override fun onInvalidate() {
        // Unregistering stops a later init result from starting a load; handlers already created
        // are left in place.
        initListenerInstance?.let {
            MintegralSdkInitializer.removeListener(it)
        }
        initListenerInstance = null
    }

    override fun showRewardedAd(activity: Activity) {
        // The standard handler is checked first; the bid handler is shown only when the standard
        // one is not ready.
        if (handler?.isReady == true) {
            handler?.show()
        } else if (bidHandler?.isBidReady == true) {
            bidHandler?.showFromBid()
        }
    }

    override fun getAdapterInfo(): AdapterInfo {
        return adapterInfoProvider.adapterInfo
    }

    override fun isLoaded(): Boolean {
        // True if either handler reports ready.
        return handler?.isReady == true || bidHandler?.isBidReady == true
    }

    override fun loadBidderToken(
        context: Context,
        extras: MutableMap<String, String>,
        listener: BidderTokenListener
    ) {
        // Only the context and listener are passed on to the token loader.
        bidderTokenLoader.loadBidderToken(context, listener)
    }

    private fun loadRewardedAd(
        activity: Activity,
        placementId: String,
        adUnitId: String,
        listener: MintegralRewardedListener,
        bidId: String?
    ) {
        // An empty bid id counts as absent, so a bid id of "" goes through
        // MBRewardVideoHandler.load instead of loadFromBid.
        if (bidId != null && bidId.isNotEmpty()) {
            val bidHandler = MBBidRewardVideoHandler(activity, placementId, adUnitId)
            bidHandler.setRewardVideoListener(listener)
            bidHandler.playVideoMute(1)
            bidHandler.loadFromBid(bidId)
            // The handler is stored after load has been started on it.
            this.bidHandler = bidHandler
        } else {
            val handler = MBRewardVideoHandler(activity, placementId, adUnitId)
            handler.setRewardVideoListener(listener)
            handler.playVideoMute(1)
            handler.load()
            this.handler = handler
        }
    }

    private fun createInitListener(
        activity: Activity,
        placementId: String,
        adUnitId: String,
        adapterListener: MediatedRewardedAdapterListener,
        listener: MintegralRewardedListener,
        bidId: String?
    ): MintegralSdkInitializer.MintegralInitializerListener {
        return object : MintegralSdkInitializer.MintegralInitializerListener {

            override fun onInitializeSuccess() {
                loadRewardedAd(activity, placementId, adUnitId, listener, bidId)
            }

            /**
             * The SDK's error message is not forwarded; a generic init error is reported instead.
             */
            override fun onInitializeFailure(errorMessage: String?) {
                adapterListener.onRewardedAdFailedToLoad(errorFactory.createFailedToInitError())
            }
        }
    }

}
