/*
 * Turns Mintegral native callbacks into host native events. A load with at least one campaign
 * hands the host a MintegralMediatedNativeAd for the first campaign; a null or empty list is a
 * load failure. That ad builds its assets from the campaign's URLs without drawables. It binds and
 * releases through the MBCommonNativeAd handler that the listener also holds.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.view.View
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.NativeListener
import com.yandex.mobile.ads.mediation.base.MintegralAdapterErrorFactory
import com.yandex.mobile.ads.mediation.nativeads.common.MBCommonNativeAd
import mediated.MediatedNativeAd
import mediated.MediatedNativeAdAssets
import mediated.MediatedNativeAdImage
import mediated.MediatedNativeAdapterListener

/** Hands the host the first loaded campaign and reports its clicks, impressions and failures. */
internal class MintegralNativeListener(
    private val listener: MediatedNativeAdapterListener,
    private val errorFactory: MintegralAdapterErrorFactory,
    private val nativeAd: MBCommonNativeAd,
) : NativeListener.NativeAdListener {

    override fun onAdLoaded(campaigns: List<Campaign>?, template: Int) {
        // Campaigns after the first are ignored.
        val campaign = campaigns?.firstOrNull()
        if (campaign == null) {
            // A null or empty list is reported as a load error with no message.
            listener.onAdFailedToLoad(errorFactory.createLoadError(null))
        } else {
            listener.onAdLoaded(MintegralMediatedNativeAd(campaign, nativeAd))
        }
    }

    override fun onAdLoadError(message: String?) = listener.onAdFailedToLoad(errorFactory.createLoadError(message))

    /**
     * The campaign argument is ignored, and every click is reported.
     */
    override fun onAdClick(campaign: Campaign?) = listener.onAdClicked()

    override fun onLoggingImpression(adSourceType: Int) = listener.onAdImpression()
}

/** A Mintegral campaign as the host sees it; the host's view is registered with the handler. */
internal class MintegralMediatedNativeAd(
    private val campaign: Campaign,
    private val nativeAd: MBCommonNativeAd,
) : MediatedNativeAd {

    /**
     * Builds a new asset object on each call; both images carry a URL and a null drawable.
     */
    override fun getMediatedNativeAdAssets() = MediatedNativeAdAssets().apply {
        title = campaign.appName
        body = campaign.appDesc
        icon = MediatedNativeAdImage(campaign.iconUrl, null)
        image = MediatedNativeAdImage(campaign.imageUrl, null)
    }

    /**
     * The host's view is registered together with this campaign.
     */
    override fun bindNativeAd(view: View) = nativeAd.registerView(view, campaign)

    /**
     * The handler released here is the same object the listener holds.
     */
    override fun destroy() = nativeAd.release()
}
