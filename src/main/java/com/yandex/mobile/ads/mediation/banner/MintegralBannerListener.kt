/*
 * Maps each Mintegral banner callback to one host call. onLoadSuccessed carries no view, so the
 * host gets the MBBannerView passed at construction. A failure message, possibly null, becomes a
 * load error through errorFactory.
 */
package com.yandex.mobile.ads.mediation.banner

import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.MBBannerView
import com.yandex.mobile.ads.mediation.base.MintegralAdapterErrorFactory
import mediatedbanner.MediatedBannerAdapter

/** Reports the banner view's events to the host. */
internal class MintegralBannerListener(
    private val bannerView: MBBannerView,
    private val listener: MediatedBannerAdapter.Listener,
    private val errorFactory: MintegralAdapterErrorFactory,
) : BannerAdListener {

    override fun onLoadFailed(message: String?) = listener.onAdFailedToLoad(errorFactory.createLoadError(message))

    override fun onLoadSuccessed() = listener.onAdLoaded(bannerView)

    override fun onLogImpression() = listener.onAdImpression()

    override fun onClick() = listener.onAdClicked()

    override fun onLeaveApp() = listener.onAdLeftApplication()
}
