/*
 * Adapts a myTarget RewardedAd to the mediated rewarded-adapter contract. loadRewardedAd parses
 * the extras, builds a listener and an ad, configures privacy and request parameters, then loads
 * either from a bid or by slot. The listener built here answers isLoaded and relays callbacks to
 * the mediation listener. The ad held in rewardedAd is shown by showRewardedAd and destroyed by
 * onInvalidate. Every collaborator comes from a constructor parameter with a default, so
 * @JvmOverloads lets Java callers use the no-argument form.
 */
package com.yandex.mobile.ads.mediation.rewarded

import rewarded.MediatedRewardedAdapter
import rewarded.MediatedRewardedAdapterListener

import mediatedbase.MediatedBidderTokenLoader

import android.app.Activity
import android.content.Context

import com.my.target.ads.RewardedAd
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MyTargetBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfiguratorFactory

/**
 * MyTarget rewarded adapter.
 */
class MyTargetRewardedAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter = MyTargetAdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: MyTargetAdapterInfoProvider = MyTargetAdapterInfoProvider(),
    private val bidderTokenProvider: MyTargetBidderTokenLoader = MyTargetBidderTokenLoader(),
    private val dataParserFactory: MyTargetMediationDataParserFactory = MyTargetMediationDataParserFactory(),
    private val requestParametersConfiguratorFactory: MyTargetRequestParametersConfiguratorFactory = MyTargetRequestParametersConfiguratorFactory(),
    private val rewardedAdFactory: MyTargetRewardedAdFactory = MyTargetRewardedAdFactory(),
    private val rewardedAdListenerFactory: MyTargetRewardedAdListenerFactory = MyTargetRewardedAdListenerFactory(),
) : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    /**
     * Null until the whole create, configure and load chain returns. While it is null,
     * showRewardedAd does nothing.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Holds the load state: isLoaded reads it, so clearing it in onInvalidate makes isLoaded
     * report false.
     */
    private var rewardedAdListener: MyTargetRewardedAdListener? = null

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Any Throwable from parsing, the factories, configuration or the load call is reported as
        // an internal error carrying the throwable's message instead of propagating.
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val slotId = mediationDataParser.parseSlotId()
            // A missing slot id fails the request with a request error before any listener or ad
            // is created.
            if (slotId != null) {
                // Built first so that it is already set when the new ad is given its listener
                // below.
                rewardedAdListener = rewardedAdListenerFactory.create(
                    listener = mediatedRewardedAdapterListener,
                    converter = myTargetAdapterErrorConverter,
                )

                // User policies are applied before the ad is created and loaded, so they are in
                // place for this request.
                myTargetPrivacyConfigurator.configureUserPolicies(mediationDataParser)
                val requestParametersConfigurator = requestParametersConfiguratorFactory.create(mediationDataParser)
                rewardedAd = rewardedAdFactory.create(slotId = slotId, context = context)
                    .apply {
                        useExoPlayer(false)
                        listener = rewardedAdListener
                        // customParams belongs to the ad itself and is filled from the parsed
                        // extras before loading starts.
                        requestParametersConfigurator.configureRequestParameters(customParams)
                    }.apply {
                        // also returns the bid id itself, so load() runs only when parseBidId
                        // gives null. For example, a bid id "abc" leads to loadFromBid("abc"),
                        // while null leads to a plain load.
                        mediationDataParser.parseBidId()?.also(this::loadFromBid) ?: load()
                    }
            } else {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    myTargetAdapterErrorConverter.convertToRequestError("Invalid ad request parameters")
                )
            }
        } catch (throwable: Throwable) {
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                myTargetAdapterErrorConverter.convertToInternalError(throwable.message)
            )
        }
    }

    /**
     * Drops the adapter's listener first, then detaches it from the ad before destroying the ad,
     * so the destroyed ad no longer holds it.
     */
    override fun onInvalidate() {
        rewardedAdListener = null
        rewardedAd?.apply {
            listener = null
            destroy()
        }
    }

    override fun getAdapterInfo(): mediatedbase.AdapterInfo? {
        return adapterInfoProvider.getAdapterInfo()
    }

    override fun isLoaded(): Boolean {
        // Before any load the listener is null, so this gives false.
        return rewardedAdListener?.isLoaded() ?: false
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: mediatedbase.BidderTokenListener,
    ) {
        // extras are not used; only the context and the listener are passed on.
        bidderTokenProvider.loadBidderToken(context, listener)
    }

    override fun showRewardedAd(activity: Activity) {
        rewardedAd?.show(activity)
    }
}
