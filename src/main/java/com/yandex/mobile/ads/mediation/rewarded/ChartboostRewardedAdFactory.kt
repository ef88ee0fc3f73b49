/*
 * Builds Chartboost Rewarded ads from a location, callback and mediation descriptor, keeping
 * construction out of the adapter.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback

internal class ChartboostRewardedAdFactory {

    fun createRewardedAd(
        location: String,
        listener: RewardedCallback,
        mediation: Mediation
    ): Rewarded {
        return Rewarded(location, listener, mediation)
    }
}
