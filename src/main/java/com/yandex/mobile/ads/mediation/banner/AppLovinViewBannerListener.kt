/*
 * One object acts as the click, display, load and view-event listener of a single AppLovin banner
 * view. It maps each SDK callback to at most one host call, and hidden events map to none.
 */
package com.yandex.mobile.ads.mediation.banner

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import mediatedbanner.MediatedBannerAdapter

/** Renders the received ad into the banner view and reports the view's events to the host. */
internal class AppLovinViewBannerListener(
    private val adView: AppLovinAdView,
    private val errorFactory: AppLovinAdapterErrorFactory,
    private val mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
) : AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener, AppLovinAdViewEventListener {

    override fun adReceived(ad: AppLovinAd) {
        // Rendering comes before onAdLoaded, so the host receives a view that already holds the
        // ad.
        adView.renderAd(ad)
        mediatedBannerAdapterListener.onAdLoaded(adView)
    }

    /**
     * errorFactory turns the SDK's integer error code into the host's load error.
     */
    override fun failedToReceiveAd(errorCode: Int) =
        mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.createLoadError(errorCode))

    override fun adClicked(ad: AppLovinAd) = mediatedBannerAdapterListener.onAdClicked()

    /**
     * AppLovin's display event is what the host counts as an impression.
     */
    override fun adDisplayed(ad: AppLovinAd) = mediatedBannerAdapterListener.onAdImpression()

    override fun adHidden(ad: AppLovinAd) = Unit

    /**
     * This adView parameter shadows the field; the host is told only that the user left the app.
     */
    override fun adLeftApplication(ad: AppLovinAd, adView: AppLovinAdView) =
        mediatedBannerAdapterListener.onAdLeftApplication()
}
