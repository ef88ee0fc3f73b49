/*
 * Builds a fresh MyTargetRewardedAdListener per call, so each load gets its own loaded flag.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import rewarded.MediatedRewardedAdapterListener

class MyTargetRewardedAdListenerFactory {

    fun create(listener: MediatedRewardedAdapterListener, converter: MyTargetAdapterErrorConverter) =
        MyTargetRewardedAdListener(listener, converter)
}
