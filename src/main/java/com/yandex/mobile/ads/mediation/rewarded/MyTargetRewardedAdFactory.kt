/*
 * Creates a new RewardedAd for the given slot id and context.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.content.Context
import com.my.target.ads.RewardedAd

class MyTargetRewardedAdFactory {

    fun create(slotId: Int, context: Context) = RewardedAd(slotId, context)
}
