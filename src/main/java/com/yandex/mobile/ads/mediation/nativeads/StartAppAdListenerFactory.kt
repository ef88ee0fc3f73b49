/*
 * Turns a StartApp native load result into host callbacks. The listener from create takes the
 * first native ad details from the loaded StartAppNativeAd, wraps them in StartAppMediatedNativeAd
 * and reports that wrapper as loaded; an empty list is reported as a no-fill failure. Binding a
 * host view registers the wrapper as the SDK's display listener, so its impressions and clicks
 * reach the same host listener.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.view.View
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.NativeAdDisplayListener
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.yandex.mobile.ads.mediation.base.StartAppAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.StartAppIdentifier
import mediated.MediatedNativeAd
import mediated.MediatedNativeAdapterListener

class StartAppAdListenerFactory {

    /** Hands the host the first loaded ad; a failure names the app it was for. */
    fun create(
        nativeAd: StartAppNativeAd,
        errorConverter: StartAppAdapterErrorConverter,
        assetsCreator: StartAppAdAssetsCreator,
        identifier: StartAppIdentifier,
        listener: MediatedNativeAdapterListener,
    ) = object : AdEventListener {
        // A reported success with an empty native ad list goes down the failure path, so the host
        // still gets exactly one load callback.
        override fun onReceiveAd(ad: Ad) {
            val details = nativeAd.nativeAds.firstOrNull()
            if (details == null) {
                onFailedToReceiveAd(ad)
            } else {
                listener.onAdLoaded(StartAppMediatedNativeAd(details, assetsCreator, listener))
            }
        }

        // The message embeds the app id and the ad's error text; a null ad prints as "null" in the
        // template.
        override fun onFailedToReceiveAd(ad: Ad?) = listener.onAdFailedToLoad(
            errorConverter.convertToNoFillError("No ad for app ${identifier.appId}: ${ad?.errorMessage}")
        )
    }
}

/** A StartApp ad as the host sees it; the host's view is registered for its display and clicks. */
internal class StartAppMediatedNativeAd(
    private val details: NativeAdDetails,
    assetsCreator: StartAppAdAssetsCreator,
    private val listener: MediatedNativeAdapterListener,
) : MediatedNativeAd, NativeAdDisplayListener {

    /**
     * Assets are built once, when the wrapper is made, and the same object is returned on every
     * call.
     */
    private val assets = assetsCreator.createMediatedNativeAdAssets(details)

    override fun getMediatedNativeAdAssets() = assets

    /**
     * Passing this wrapper as the listener is what routes adDisplayed and adClicked to the host.
     */
    override fun bindNativeAd(view: View) = details.registerViewForInteraction(view, this)

    override fun destroy() = Unit

    override fun adDisplayed(details: NativeAdDetails) = listener.onAdImpression()

    override fun adClicked(details: NativeAdDetails) = listener.onAdClicked()
}
