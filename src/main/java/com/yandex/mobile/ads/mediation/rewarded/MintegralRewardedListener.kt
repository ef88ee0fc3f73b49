package com.yandex.mobile.ads.mediation.rewarded

import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import com.yandex.mobile.ads.mediation.base.MintegralAdapterErrorFactory
import rewarded.MediatedRewardedAdapterListener

/** Reports the reward video's events to the host, and the reward when it was watched to the end. */
class MintegralRewardedListener(
    private val listener: MediatedRewardedAdapterListener,
    private val errorFactory: MintegralAdapterErrorFactory,
) : RewardVideoListener {

    override fun onVideoLoadSuccess() = listener.onRewardedAdLoaded()

    override fun onVideoLoadFail(message: String?) = listener.onRewardedAdFailedToLoad(errorFactory.createLoadError(message))

    override fun onAdShow() {
        listener.onRewardedAdShown()
        listener.onAdImpression()
    }

    override fun onVideoAdClicked() = listener.onRewardedAdClicked()

    /** The host's own reward applies, so none is passed on. */
    override fun onAdClose(rewardInfo: RewardInfo?) {
        if (rewardInfo?.isCompleteView == true) listener.onRewarded(null)
        listener.onRewardedAdDismissed()
    }
}
