/*
 * One object serves as both the load callback and the play callback of a Vungle banner placement.
 * When the load finishes, it fetches the banner at adSize and registers itself for playback.
 * Viewed, click and leave-app events then come back here and go on to the host, while start and
 * end events are dropped.
 */
package com.yandex.mobile.ads.mediation.banner

import com.vungle.warren.AdConfig
import com.vungle.warren.Banners
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.VungleBanner
import com.vungle.warren.error.VungleException
import com.yandex.mobile.ads.mediation.base.VungleAdapterErrorFactory
import mediatedbanner.MediatedBannerAdapter

/** Fetches the banner view once it is loaded, hands it to the consumer and the host, and reports its events. */
class VungleBannerListener(
    private val bannerAdapterListener: MediatedBannerAdapter.Listener,
    private val errorFactory: VungleAdapterErrorFactory,
    private val adViewConsumer: AdViewConsumer,
    private val adSize: AdConfig.AdSize,
) : LoadAdCallback, PlayAdCallback {

    override fun onAdLoad(placementId: String) {
        val banner = Banners.getBanner(placementId, adSize, this)
        // If Banners.getBanner gives null, the host receives an unknown error wrapping an
        // IllegalStateException, even though the load callback succeeded.
        if (banner == null) {
            bannerAdapterListener.onAdFailedToLoad(errorFactory.convertUnknownError(IllegalStateException("No banner view")))
        } else {
            // The consumer gets the view before the host hears onAdLoaded.
            adViewConsumer.adViewReceived(banner)
            bannerAdapterListener.onAdLoaded(banner)
        }
    }

    override fun onError(placementId: String?, exception: VungleException) =
        bannerAdapterListener.onAdFailedToLoad(errorFactory.convertVungleError(exception))

    override fun onAdStart(placementId: String?) = Unit

    override fun onAdViewed(placementId: String?) = bannerAdapterListener.onAdImpression()

    override fun onAdClick(placementId: String?) = bannerAdapterListener.onAdClicked()

    override fun onAdLeftApplication(placementId: String?) = bannerAdapterListener.onAdLeftApplication()

    override fun onAdEnd(placementId: String?) = Unit

    /**
     * Receives each banner view fetched in onAdLoad.
     */
    interface AdViewConsumer {

        fun adViewReceived(adView: VungleBanner)
    }
}
