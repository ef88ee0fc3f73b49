/*
 * Loads and shows an AppLovin interstitial for the mediation base adapter. loadInterstitial parses
 * the extras, applies privacy settings and, in the callback that supplies an SDK instance, creates
 * an interstitial dialog, attaches one listener to all four of its listener slots and requests an
 * ad by bid token or zone id. The loaded ad returns through onAppLovinAdLoaded and is held in
 * appLovinAd until showInterstitial renders it in the dialog. isLoaded needs the zone id, the
 * dialog and the ad all set, and onInvalidate clears the dialog and the ad, so a new load must run
 * before the next show.
 */
package com.yandex.mobile.ads.mediation.interstitial

import interstitial.BaseInterstitialAdapter
import interstitial.BaseInterstitialAdapter.InterstitialAdapterListener
import android.app.Activity
import android.content.Context
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdService
import com.applovin.sdk.AppLovinSdk
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.AppLovinIdentifiers
import com.yandex.mobile.ads.mediation.base.AppLovinMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader

class AppLovinInterstitialAdapter : BaseInterstitialAdapter(), AppLovinLoadListener, MediatedBidderTokenLoader {
    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val appLovinSdkProvider = AppLovinSdkProvider()
    private val appLovinPrivacySettingsConfigurator = AppLovinPrivacySettingsConfigurator()
    private val appLovinAdapterInfoProvider = AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN)
    /**
     * The token loader shares the same SDK provider instance used for ad loading.
     */
    private val bidderTokenProvider = AppLovinBidderTokenLoader(appLovinSdkProvider)
    /**
     * These three fields are filled during a load, and isLoaded reports true only while every one
     * of them is non-null.
     */
    private var interstitialAdDialog: AppLovinInterstitialAdDialog? = null
    private var zoneId: String? = null
    private var appLovinAd: AppLovinAd? = null

    override fun loadInterstitial(
        context: Context,
        mediatedInterstitialAdapterListener: InterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Any Throwable raised while parsing, configuring privacy or requesting the SDK becomes an
        // internal error carrying its message instead of reaching the caller.
        try {
            val mediationData = AppLovinMediationDataParser(localExtras, serverExtras)
            // Privacy settings are applied before the SDK is requested, so they are in place when
            // the SDK is handed to the callback.
            appLovinPrivacySettingsConfigurator.configurePrivacySettings(context, mediationData)
            val appLovinIdentifiers = mediationData.parseAppLovinIdentifiers()
            // Null identifiers mean the required extras could not be parsed, so the load fails
            // with an invalid-parameters error and no SDK is requested.
            if (appLovinIdentifiers != null) {
                val sdkKey = appLovinIdentifiers.sdkKey
                appLovinSdkProvider.getAppLovinSdk(context, sdkKey) { appLovinSdk ->
                    loadInterstitialUsingSdk(appLovinSdk, mediatedInterstitialAdapterListener, appLovinIdentifiers, context, mediationData)
                }
            } else {
                mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(appLovinAdapterErrorFactory.createInvalidAdRequestParametersError())
            }

        } catch (throwable: Throwable) {
            mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                appLovinAdapterErrorFactory.createInternalError(
                    throwable.message
                )
            )
        }

    }

    /**
     * Listeners are detached before the dialog reference is dropped so that the dialog no longer
     * calls into this adapter. zoneId is left set, but isLoaded still returns false because the
     * dialog and the ad are null.
     */
    override fun onInvalidate() {
        interstitialAdDialog?.let {
            it.setAdClickListener(null)
            it.setAdDisplayListener(null)
            it.setAdLoadListener(null)
            it.setAdVideoPlaybackListener(null)
            interstitialAdDialog = null
        }
        appLovinAd = null
    }

    /**
     * If either the dialog or the ad is missing, nothing is shown and no callback is made.
     */
    override fun showInterstitial(activity: Activity) {
        interstitialAdDialog?.also {
            appLovinAd?.let { ad -> it.showAndRender(ad) }
        }
    }

    override fun getAdapterInfo() = appLovinAdapterInfoProvider.getAdapterInfo()

    /**
     * For example, after a completed load but before onAppLovinAdLoaded delivers an ad, zoneId and
     * the dialog are set but appLovinAd is null, so the result is false.
     */
    override fun isLoaded(): Boolean = zoneId != null && interstitialAdDialog != null && appLovinAd != null

    /**
     * A null ad leaves isLoaded false.
     */
    override fun onAppLovinAdLoaded(appLovinAd: AppLovinAd?) {
        this.appLovinAd = appLovinAd
    }

    override fun loadBidderToken(context: Context, extras: MutableMap<String, String>, listener: BidderTokenListener) {
        bidderTokenProvider.loadBidderToken(context, extras, listener)
    }

    private fun loadInterstitialUsingSdk(
        appLovinSdk: AppLovinSdk,
        mediatedInterstitialAdapterListener: InterstitialAdapterListener,
        appLovinIdentifiers: AppLovinIdentifiers,
        context: Context,
        mediatedDataParser: AppLovinMediationDataParser
    ) {
        // One listener object serves click, display, load and video playback events. It also
        // receives this adapter, which implements AppLovinLoadListener and keeps the ad through
        // onAppLovinAdLoaded.
        val listener =
            AppLovinInterstitialListener(appLovinAdapterErrorFactory, mediatedInterstitialAdapterListener, this)
        val zoneId = appLovinIdentifiers.zoneId
        // The zone id is stored even when a bid token drives the request, because isLoaded checks
        // it.
        this.zoneId = zoneId
        // The new dialog is stored in the field before its listeners are set, which replaces any
        // earlier dialog.
        AppLovinInterstitialAd.create(appLovinSdk, context).also { interstitialAdDialog = it }?.apply {
            setAdClickListener(listener)
            setAdDisplayListener(listener)
            setAdLoadListener(listener)
            setAdVideoPlaybackListener(listener)
        }
        val appLovinAdService: AppLovinAdService = appLovinSdk.adService
        // A bid token takes precedence over the zone id
        val bidId = mediatedDataParser.parseBidId()
        // When both a bid id and a zone id are present, only loadNextAdForAdToken is called.
        // loadNextAdForZoneId runs only when parseBidId returns null.
        bidId?.also {
            appLovinAdService.loadNextAdForAdToken(it, listener)
        } ?: appLovinAdService.loadNextAdForZoneId(zoneId, listener)
    }
}
