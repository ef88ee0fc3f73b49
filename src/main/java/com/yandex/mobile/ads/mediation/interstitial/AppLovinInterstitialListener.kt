/*
 * Bridges AppLovin's load, click, display and video callbacks to the host's interstitial listener.
 * A received ad goes first to the AppLovinLoadListener and is then reported as loaded. Hiding the
 * ad is reported as dismissal.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import interstitial.BaseInterstitialAdapter

/** Hands the loaded ad to the load listener and reports the dialog's events to the host. */
internal class AppLovinInterstitialListener(
    private val errorFactory: AppLovinAdapterErrorFactory,
    private val listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    private val loadListener: AppLovinLoadListener,
) : AppLovinAdLoadListener, AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdVideoPlaybackListener {

    override fun adReceived(ad: AppLovinAd) {
        // The ad is handed over before loaded is reported, so the receiver already has it when the
        // host learns of the load.
        loadListener.onAppLovinAdLoaded(ad)
        listener.onInterstitialLoaded()
    }

    /**
     * AppLovinAdapterErrorFactory turns AppLovin's numeric code into the host's load error.
     */
    override fun failedToReceiveAd(errorCode: Int) =
        listener.onInterstitialFailedToLoad(errorFactory.createLoadError(errorCode))

    override fun adClicked(ad: AppLovinAd) = listener.onInterstitialClicked()

    override fun adDisplayed(ad: AppLovinAd) {
        // Display reports shown and impression together, as no other callback here reports an
        // impression.
        listener.onInterstitialShown()
        listener.onAdImpression()
    }

    override fun adHidden(ad: AppLovinAd) = listener.onInterstitialDismissed()

    /**
     * Video playback events are swallowed, so the host hears nothing about playback.
     */
    override fun videoPlaybackBegan(ad: AppLovinAd) = Unit

    override fun videoPlaybackEnded(ad: AppLovinAd, percentViewed: Double, fullyWatched: Boolean) = Unit
}
