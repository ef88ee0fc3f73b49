/*
 * Acts as both the load and the interaction listener for a Pangle rewarded ad. A successful load
 * hands the ad to the LoadedAdConsumer before the host hears of it, and errors pass their code and
 * message through the error factory. Unlike the other rewarded listeners here, it passes the
 * earned reward's amount and name on to the host.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.yandex.mobile.ads.mediation.base.PangleAdapterErrorFactory
import rewarded.MediatedReward
import rewarded.MediatedRewardedAdapterListener

/** Hands the loaded ad to its consumer and reports the load, show events and reward to the host. */
class PangleRewardedListener(
    private val listener: MediatedRewardedAdapterListener,
    private val errorFactory: PangleAdapterErrorFactory,
    private val loadedAdConsumer: LoadedAdConsumer,
) : PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener {

    override fun onAdLoaded(ad: PAGRewardedAd) {
        // The consumer gets the ad first, so it already has the ad by the time the host is told it
        // loaded.
        loadedAdConsumer.onAdLoadedAndCached(ad)
        listener.onRewardedAdLoaded()
    }

    override fun onError(code: Int, message: String?) =
        listener.onRewardedAdFailedToLoad(errorFactory.convertPangleError(code, message))

    override fun onAdShowed() {
        // Shown is reported before impression, matching the other rewarded listeners.
        listener.onRewardedAdShown()
        listener.onAdImpression()
    }

    override fun onAdClicked() = listener.onRewardedAdClicked()

    override fun onUserEarnedReward(item: PAGRewardItem) =
        listener.onRewarded(MediatedReward(item.rewardAmount, item.rewardName))

    override fun onAdDismissed() = listener.onRewardedAdDismissed()

    /**
     * Called once per successful load, before the host's loaded callback.
     */
    interface LoadedAdConsumer {

        fun onAdLoadedAndCached(ad: PAGRewardedAd)
    }
}
