package com.yandex.mobile.ads.mediation.rewarded

import com.my.target.ads.Reward
import com.my.target.ads.RewardedAd
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import rewarded.MediatedRewardedAdapterListener

/** Reports the rewarded ad's events to the host; the ad is loaded from its load until dismissed. */
class MyTargetRewardedAdListener(
    private val listener: MediatedRewardedAdapterListener,
    private val converter: MyTargetAdapterErrorConverter,
) : RewardedAd.RewardedAdListener {

    private var loaded = false

    fun isLoaded() = loaded

    override fun onLoad(ad: RewardedAd) {
        loaded = true
        listener.onRewardedAdLoaded()
    }

    override fun onNoAd(reason: String?, ad: RewardedAd) = listener.onRewardedAdFailedToLoad(converter.convertNoAdError(reason))

    override fun onClick(ad: RewardedAd) = listener.onRewardedAdClicked()

    override fun onDisplay(ad: RewardedAd) {
        listener.onRewardedAdShown()
        listener.onAdImpression()
    }

    /** The host's own reward applies, so none is passed on. */
    override fun onReward(reward: Reward, ad: RewardedAd) = listener.onRewarded(null)

    override fun onDismiss(ad: RewardedAd) {
        loaded = false
        listener.onRewardedAdDismissed()
    }
}
