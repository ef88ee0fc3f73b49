/*
 * Adapts the mediation banner contract to an AppLovin MAX ad view, with the adapter itself
 * registered as the view's listener. loadBanner stores the mediation listener, parses extras,
 * applies privacy settings and validates size and identifiers. Once the SDK provider calls back,
 * it builds, sizes and loads a MaxAdView. MAX callbacks then pass through the stored listener: a
 * load reports the stored view, a display counts as an impression, and load or display failures
 * become internal errors. onInvalidate clears both fields, so callbacks that arrive later are
 * dropped.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.yandex.mobile.ads.mediation.banner.size.AppLovinAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinAdFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinMaxMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinMaxSdkProvider
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator
import mediatedbanner.MediatedBannerAdapter
import mediatedbase.AdapterInfo

class AppLovinMaxBannerAdapter : MediatedBannerAdapter(), MaxAdViewAdListener {

    /**
     * Kept between loadBanner and onInvalidate because MAX callbacks arrive on this class itself;
     * each callback reads it with a safe call, so after invalidation they do nothing.
     */
    private var mediatedAdapterListener: MediatedBannerAdapter.Listener? = null
    private var adView: MaxAdView? = null

    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val adViewFactory = AppLovinAdFactory()
    private val appLovinAdSizeConfigurator = AppLovinAdSizeConfigurator()
    private val appLovinSdkProvider = AppLovinMaxSdkProvider()
    private val appLovinPrivacySettingsConfigurator = AppLovinPrivacySettingsConfigurator()

    private val appLovinAdapterInfoProvider =
        AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN_MAX)

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        mediatedAdapterListener = mediatedBannerAdapterListener

        try {
            val maxMediationDataParser = AppLovinMaxMediationDataParser(localExtras, serverExtras)

            appLovinPrivacySettingsConfigurator.configurePrivacySettings(context, maxMediationDataParser)

            val adSize = appLovinAdSizeConfigurator.calculateAdSize(maxMediationDataParser)

            val identifiers = maxMediationDataParser.parseAppLovinIdentifiers()

            // Both the size and the identifiers must be non-null for the request to reach the SDK;
            // otherwise a single invalid-parameters failure is reported.
            if (adSize == null || identifiers == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInvalidAdRequestParametersError())
                return
            }

            // Everything inside this lambda runs only when the provider invokes it, and adView
            // stays null until then.
            appLovinSdkProvider.getAppLovinSdk(context, identifiers.sdkKey) { sdk ->
                adView = adViewFactory.createMaxAdView(
                    adUnit = identifiers.adUnitId,
                    sdk = sdk,
                    context = context
                ).also {
                    it?.apply {
                        setListener(this@AppLovinMaxBannerAdapter)
                        // The listener is set before loadAd so the load result reaches this
                        // adapter, and the calculated size becomes the layout size, for example
                        // 320 and 50 give FrameLayout.LayoutParams(320, 50).
                        layoutParams = FrameLayout.LayoutParams(adSize.width, adSize.height)
                        loadAd()
                    }
                }
            }
        } catch (throwable: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInternalError(throwable.message))
        }
    }

    /**
     * The listener reference is cleared first, and the view's listener is removed before destroy,
     * so later MAX callbacks find nothing to forward to.
     */
    override fun onInvalidate() {
        mediatedAdapterListener = null
        adView?.setListener(null)
        adView?.destroy()
        adView = null
    }

    override fun getAdapterInfo(): AdapterInfo {
        return appLovinAdapterInfoProvider.getAdapterInfo()
    }

    override fun onAdClicked(maxAd: MaxAd) {
        mediatedAdapterListener?.onAdClicked()
    }

    /**
     * Reports the stored adView rather than anything taken from maxAd; if onInvalidate has already
     * nulled it, nothing is forwarded.
     */
    override fun onAdLoaded(maxAd: MaxAd) {
        adView?.let {
            mediatedAdapterListener?.onAdLoaded(it)
        }
    }

    /**
     * A MAX display event is reported to mediation as an impression.
     */
    override fun onAdDisplayed(ad: MaxAd?) {
        mediatedAdapterListener?.onAdImpression()
    }

    /**
     * Collapse, expand and hide events are not forwarded to the mediation listener.
     */
    override fun onAdCollapsed(ad: MaxAd?) = Unit

    /**
     * A display failure is reported through the load-failure callback as an internal error, and
     * its message may be null.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        mediatedAdapterListener?.onAdFailedToLoad(appLovinAdapterErrorFactory.createInternalError(error?.message))

    }

    override fun onAdExpanded(ad: MaxAd?) = Unit

    override fun onAdHidden(ad: MaxAd?) = Unit

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        mediatedAdapterListener?.onAdFailedToLoad(appLovinAdapterErrorFactory.createInternalError(error?.message))
    }
}
