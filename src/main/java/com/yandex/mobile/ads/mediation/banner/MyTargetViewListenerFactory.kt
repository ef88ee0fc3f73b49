/*
 * Each create call returns a new anonymous MyTargetViewListener bound to one host listener and one
 * converter; onLoad hands the host the view that the callback itself receives.
 */
package com.yandex.mobile.ads.mediation.banner

import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import mediatedbanner.MediatedBannerAdapter

class MyTargetViewListenerFactory {

    /** Reports the banner view's events to the host. */
    fun create(
        bannerAdapterListener: MediatedBannerAdapter.Listener,
        myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter,
    ) = object : MyTargetView.MyTargetViewListener {
        override fun onLoad(view: MyTargetView) = bannerAdapterListener.onAdLoaded(view)

        // A no-ad reason, possibly null, becomes the host's load error through the converter.
        override fun onNoAd(reason: String?, view: MyTargetView) =
            bannerAdapterListener.onAdFailedToLoad(myTargetAdapterErrorConverter.convertNoAdError(reason))

        override fun onShow(view: MyTargetView) = bannerAdapterListener.onAdImpression()

        override fun onClick(view: MyTargetView) = bannerAdapterListener.onAdClicked()
    }
}
