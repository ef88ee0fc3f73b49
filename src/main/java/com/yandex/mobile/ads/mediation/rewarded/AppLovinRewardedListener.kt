/*
 * Forwards AppLovin load, display, click and reward callbacks for a rewarded ad to the host
 * listener. One object implements all five listener interfaces, so it can be handed to the SDK for
 * each role. A load failure's integer code is turned into a host error by the error factory.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import rewarded.MediatedRewardedAdapterListener

/** Reports the rewarded ad's load, show events and verified reward to the host. */
internal class AppLovinRewardedListener(
    private val errorFactory: AppLovinAdapterErrorFactory,
    private val listener: MediatedRewardedAdapterListener,
) : AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener,
    AppLovinAdDisplayListener, AppLovinAdClickListener {

    override fun adReceived(ad: AppLovinAd) = listener.onRewardedAdLoaded()

    override fun failedToReceiveAd(errorCode: Int) =
        listener.onRewardedAdFailedToLoad(errorFactory.createLoadError(errorCode))

    /** The host's own reward applies, so none is passed on. */
    override fun userRewardVerified(ad: AppLovinAd, response: Map<String, String>) = listener.onRewarded(null)

    /**
     * Playback start and end have no host callback; shown and dismissed come from adDisplayed and
     * adHidden instead.
     */
    override fun videoPlaybackBegan(ad: AppLovinAd) = Unit

    override fun videoPlaybackEnded(ad: AppLovinAd, percentViewed: Double, fullyWatched: Boolean) = Unit

    override fun adDisplayed(ad: AppLovinAd) {
        // Each display reports shown first and impression second.
        listener.onRewardedAdShown()
        listener.onAdImpression()
    }

    override fun adHidden(ad: AppLovinAd) = listener.onRewardedAdDismissed()

    override fun adClicked(ad: AppLovinAd) = listener.onRewardedAdClicked()
}
