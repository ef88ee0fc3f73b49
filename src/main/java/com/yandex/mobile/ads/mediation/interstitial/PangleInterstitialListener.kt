/*
 * Implements both Pangle's load listener and its interaction listener, so one object follows an
 * interstitial from load to dismissal. The loaded ad goes to a LoadedAdConsumer that the owner
 * supplies. Every outcome is forwarded to the host's interstitial listener.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.yandex.mobile.ads.mediation.base.PangleAdapterErrorFactory
import interstitial.BaseInterstitialAdapter

/** Hands the loaded ad to its consumer and reports the load and show events to the host. */
class PangleInterstitialListener(
    private val listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    private val errorFactory: PangleAdapterErrorFactory,
    private val loadedAdConsumer: LoadedAdConsumer,
) : PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener {

    override fun onAdLoaded(ad: PAGInterstitialAd) {
        // The consumer gets the ad before the host hears loaded, so the ad is already handed over
        // when the host reacts.
        loadedAdConsumer.onAdLoadedAndCached(ad)
        listener.onInterstitialLoaded()
    }

    /**
     * Pangle's code and optional message are converted into the host's load error.
     */
    override fun onError(code: Int, message: String?) =
        listener.onInterstitialFailedToLoad(errorFactory.convertPangleError(code, message))

    override fun onAdShowed() {
        // Showing counts as both shown and the impression.
        listener.onInterstitialShown()
        listener.onAdImpression()
    }

    override fun onAdClicked() = listener.onInterstitialClicked()

    override fun onAdDismissed() = listener.onInterstitialDismissed()

    /**
     * Receives each ad that loaded successfully.
     */
    interface LoadedAdConsumer {

        fun onAdLoadedAndCached(ad: PAGInterstitialAd)
    }
}
