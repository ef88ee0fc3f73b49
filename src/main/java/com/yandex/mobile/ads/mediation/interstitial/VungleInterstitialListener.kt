/*
 * Implements both Vungle's load and play callbacks and maps each one onto a single host
 * interstitial event, ignoring the placement id they carry. Start means shown, viewed means
 * impression, leaving the application is passed on as such, and end means dismissed.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.error.VungleException
import com.yandex.mobile.ads.mediation.base.VungleAdapterErrorFactory
import interstitial.BaseInterstitialAdapter

/** Reports the interstitial's load and play events to the host. */
class VungleInterstitialListener(
    private val listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    private val errorFactory: VungleAdapterErrorFactory,
) : LoadAdCallback, PlayAdCallback {

    override fun onAdLoad(placementId: String?) = listener.onInterstitialLoaded()

    /**
     * This single override serves both the load and play callbacks, so a play error also reaches
     * the host as a load failure.
     */
    override fun onError(placementId: String?, exception: VungleException) =
        listener.onInterstitialFailedToLoad(errorFactory.convertVungleError(exception))

    override fun onAdStart(placementId: String?) = listener.onInterstitialShown()

    override fun onAdViewed(placementId: String?) = listener.onAdImpression()

    override fun onAdClick(placementId: String?) = listener.onInterstitialClicked()

    override fun onAdLeftApplication(placementId: String?) = listener.onInterstitialLeftApplication()

    override fun onAdEnd(placementId: String?) = listener.onInterstitialDismissed()
}
