/*
 * Loads and shows AppLovin rewarded ads through the mediation rewarded adapter contract, and also
 * supplies bidder tokens. loadRewardedAd applies privacy settings and parses identifiers. It then
 * asks the SDK provider for an SDK instance and finishes in loadRewardedUsingSdk, inside that
 * provider's callback. There the interstitial and a single listener object are created, and the ad
 * is loaded by bid token or by preload. showRewardedAd and isLoaded rely on the fields that a load
 * sets, and onInvalidate clears them.
 */
package com.yandex.mobile.ads.mediation.rewarded

import rewarded.MediatedRewardedAdapter
import rewarded.MediatedRewardedAdapterListener
import mediatedbase.AdapterInfo
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader
import android.app.Activity
import android.content.Context
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinSdk
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.AppLovinIdentifiers
import com.yandex.mobile.ads.mediation.base.AppLovinMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider

/**
 * AppLovin rewarded ad adapter.
 */
public class AppLovinRewardedAdapter : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val appLovinSdkProvider = AppLovinSdkProvider()
    private val appLovinPrivacySettingsConfigurator = AppLovinPrivacySettingsConfigurator()
    /**
     * Uses the AppLovin adapter type, so getAdapterInfo reports this adapter as AppLovin.
     */
    private val appLovinAdapterInfoProvider = AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN)
    /**
     * Shares the adapter's SDK provider, so bidder tokens and ad loads obtain the SDK the same
     * way.
     */
    private val bidderTokenProvider = AppLovinBidderTokenLoader(appLovinSdkProvider)
    /**
     * Set only by loadRewardedUsingSdk and cleared by onInvalidate; while null, isLoaded is false
     * and showRewardedAd does nothing.
     */
    private var incentivizedInterstitial: AppLovinIncentivizedInterstitial? = null
    /**
     * One object receives the load result and is passed into every listener slot of show.
     */
    private var appLovinRewardedListener: AppLovinRewardedListener? = null

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val appLovinMediationDataParser = AppLovinMediationDataParser(localExtras, serverExtras)

            // Privacy settings are applied before the SDK is requested, so they are in place for
            // the load.
            appLovinPrivacySettingsConfigurator.configurePrivacySettings(context, appLovinMediationDataParser)
            // A null identifier result takes the elvis branch, reports invalid request parameters
            // and never requests the SDK.
            appLovinMediationDataParser.parseAppLovinIdentifiers()?.let { appLovinIdentifiers ->
                appLovinSdkProvider.getAppLovinSdk(
                    context,
                    appLovinIdentifiers.sdkKey
                ) { appLovinSdk ->
                    loadRewardedUsingSdk(
                        appLovinSdk,
                        appLovinIdentifiers,
                        mediatedRewardedAdapterListener,
                        appLovinMediationDataParser
                    )
                }
            } ?: mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                appLovinAdapterErrorFactory.createInvalidAdRequestParametersError()
            )
        } catch (e: Throwable) {
            // Any throwable from parsing, privacy setup or the SDK request becomes an internal
            // error carrying the exception message.
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                appLovinAdapterErrorFactory.createInternalError(e.message)
            )
        }
    }

    /**
     * If no load has created a listener, or the SDK says the ad is not ready, the call silently
     * does nothing.
     */
    override fun showRewardedAd(activity: Activity) {
        appLovinRewardedListener?.let { appLovinRewardedListener ->
            incentivizedInterstitial?.takeIf { it.isAdReadyToDisplay }?.show(
                activity,
                appLovinRewardedListener,
                appLovinRewardedListener,
                appLovinRewardedListener,
                appLovinRewardedListener
            )
        }
    }

    /**
     * Drops both references only when an interstitial exists; no SDK call is made.
     */
    override fun onInvalidate() {
        incentivizedInterstitial?.let {
            incentivizedInterstitial = null
            appLovinRewardedListener = null
        }
    }

    override fun getAdapterInfo(): AdapterInfo {
        return appLovinAdapterInfoProvider.getAdapterInfo()
    }

    override fun isLoaded(): Boolean {
        return incentivizedInterstitial?.isAdReadyToDisplay ?: false
    }

    override fun loadBidderToken(
        context: Context,
        extras: MutableMap<String, String>,
        listener: BidderTokenListener
    ) {
        bidderTokenProvider.loadBidderToken(context, extras, listener)
    }

    private fun loadRewardedUsingSdk(
        appLovinSdk: AppLovinSdk,
        appLovinIdentifiers: AppLovinIdentifiers,
        rewardedAdapterListener: MediatedRewardedAdapterListener,
        appLovinMediationDataParser: AppLovinMediationDataParser
    ) {
        // Each load replaces any interstitial and listener left from an earlier load.
        incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(
            appLovinIdentifiers.zoneId,
            appLovinSdk
        )
        appLovinRewardedListener = AppLovinRewardedListener(
            appLovinAdapterErrorFactory,
            rewardedAdapterListener
        )
        // Local copy of the mutable property, so the null check below can smart-cast it.
        val appLovinRewardedListener = appLovinRewardedListener
        val bidId = appLovinMediationDataParser.parseBidId()

        if (appLovinRewardedListener != null) {
            // With a bid id, the ad service loads the ad for that token; without one, the
            // interstitial preloads for its zone.
            if (bidId != null) {
                appLovinSdk.adService.loadNextAdForAdToken(bidId, appLovinRewardedListener)
            } else {
                incentivizedInterstitial?.preload(appLovinRewardedListener)
            }
        }
    }
}
