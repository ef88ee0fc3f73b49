/*
 * Adapts the mediation banner contract to an AppLovin ad view. loadBanner parses the extras,
 * applies privacy settings and resolves a size and identifiers. It then waits for the SDK
 * provider's callback before it builds an AppLovinAdView and requests an ad, either by bid token
 * or by zone. A single AppLovinViewBannerListener receives the AppLovin callbacks for that view.
 * The view is kept so onInvalidate can detach the listeners and destroy it, and loadBidderToken
 * reuses the same size calculator before delegating to the token loader.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.yandex.mobile.ads.mediation.banner.size.AppLovinAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinAdFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.AppLovinIdentifiers
import com.yandex.mobile.ads.mediation.base.AppLovinMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider
import mediatedbanner.BannerSize
import mediatedbanner.MediatedBannerAdapter
import mediatedbase.AdapterInfo
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader

/**
 * Object which proxies all requests from Yandex SDK to AppLovin banner ad.
 */
class AppLovinBannerAdapter : MediatedBannerAdapter(), MediatedBidderTokenLoader {

    /**
     * Assigned only inside the SDK provider callback and cleared by onInvalidate, so null means no
     * view has been built yet or it has already been released.
     */
    private var appLovinAdView: AppLovinAdView? = null
    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val appLovinAdSizeConfigurator = AppLovinAdSizeConfigurator()
    private val appLovinSdkProvider = AppLovinSdkProvider()
    private val applovinAdViewFactory = AppLovinAdFactory()
    private val applovinConsentConfigurator = AppLovinPrivacySettingsConfigurator()
    private val appLovinAdapterInfoProvider =
        AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN)

    /**
     * Built with the same provider instance that loadBanner uses, so token loading and banner
     * loading go through one SDK provider object.
     */
    private val bidderTokenLoader: AppLovinBidderTokenLoader = AppLovinBidderTokenLoader(appLovinSdkProvider)

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Any throwable raised synchronously in this block becomes an internal error carrying its
        // message; code inside the SDK callback is covered only if the provider runs that callback
        // before getAppLovinSdk returns.
        try {
            val appLovinMediationDataParser = AppLovinMediationDataParser(
                localExtras = localExtras,
                serverExtras = serverExtras
            )

            // Privacy settings are applied before identifiers and size are checked, so they take
            // effect even when this request then fails for invalid parameters.
            applovinConsentConfigurator.configurePrivacySettings(context, appLovinMediationDataParser)

            val appLovinIdentifiers = appLovinMediationDataParser.parseAppLovinIdentifiers()

            val adSize = appLovinAdSizeConfigurator.calculateAdSize(appLovinMediationDataParser)

            // A missing size or missing identifiers ends the request with one invalid-parameters
            // failure, and no SDK is requested.
            if (adSize == null || appLovinIdentifiers == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInvalidAdRequestParametersError())
                return
            }

            // loadBannerUsingSdk runs only when the provider invokes this callback; the context,
            // listener and parser are captured and used at that later point.
            appLovinSdkProvider.getAppLovinSdk(context, appLovinIdentifiers.sdkKey) { appLovinSdk ->
                loadBannerUsingSdk(
                    sdk = appLovinSdk,
                    size = adSize,
                    context = context,
                    listener = mediatedBannerAdapterListener,
                    identifiers = appLovinIdentifiers,
                    mediationDataParser = appLovinMediationDataParser
                )
            }
        } catch (throwable: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInternalError(throwable.message))
        }
    }

    private fun loadBannerUsingSdk(
        sdk: AppLovinSdk,
        size: AppLovinAdSize,
        context: Context,
        listener: MediatedBannerAdapter.Listener,
        identifiers: AppLovinIdentifiers,
        mediationDataParser: AppLovinMediationDataParser
    ) {
        appLovinAdView = applovinAdViewFactory.createAdView(
            sdk = sdk,
            size = size,
            context = context
        )
        appLovinAdView?.apply {
            // One listener instance is registered below for clicks, display, load and view events,
            // and it is also the callback passed to the ad service.
            val bannerListener = AppLovinViewBannerListener(
                this,
                errorFactory = appLovinAdapterErrorFactory,
                mediatedBannerAdapterListener = listener
            )
            setAdClickListener(bannerListener)
            setAdDisplayListener(bannerListener)
            setAdLoadListener(bannerListener)
            setAdViewEventListener(bannerListener)
            val zoneId = identifiers.zoneId

            val adService = sdk.adService

            // A bid id in the extras takes precedence, and the ad is fetched by that token; only
            // when it is absent is the zone id used.
            val nextAd = mediationDataParser.parseBidId()
            when {
                nextAd != null -> {
                    adService.loadNextAdForAdToken(nextAd, bannerListener)
                }
                else -> {
                    adService.loadNextAdForZoneId(zoneId, bannerListener)
                }
            }
        }
    }

    override fun loadBidderToken(context: Context, extras: Map<String, String>, listener: BidderTokenListener) {
        // A missing or non-numeric width or height becomes null before it reaches the calculator,
        // so width "320" with height "abc" is passed as 320 and null.
        val adSize = appLovinAdSizeConfigurator.calculateAdSize(extras["width"]?.toIntOrNull(), extras["height"]?.toIntOrNull())

        // The token request carries the width and height the calculator resolved, not the raw
        // extras values.
        if (adSize != null) {
            bidderTokenLoader.loadBidderToken(
                context,
                extras,
                listener,
                BannerSize(width = adSize.width, height = adSize.height)
            )
        } else {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }

    /**
     * Listeners are detached before the view is destroyed, and the field is nulled so a second
     * onInvalidate finds nothing to release.
     */
    override fun onInvalidate() {
        appLovinAdView?.apply {
            setAdClickListener(null)
            setAdDisplayListener(null)
            setAdLoadListener(null)
            setAdViewEventListener(null)
            destroy()
        }
        appLovinAdView = null
    }

    override fun getAdapterInfo(): AdapterInfo {
        // Returns adapter info for the APPLOVIN adapter type chosen when the provider was
        // constructed.
        return appLovinAdapterInfoProvider.getAdapterInfo()
    }
}
