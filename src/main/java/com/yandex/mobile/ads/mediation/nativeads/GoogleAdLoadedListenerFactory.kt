package com.yandex.mobile.ads.mediation.nativeads

import com.google.android.gms.ads.nativead.NativeAd
import mediated.MediatedNativeAdapterListener

class GoogleAdLoadedListenerFactory {

    /** Hands the host each loaded native ad, wrapped with its assets. */
    fun create(
        assetsCreator: GoogleMediatedAdAssetsCreator,
        listener: MediatedNativeAdapterListener,
    ) = NativeAd.OnNativeAdLoadedListener { nativeAd ->
        listener.onAdLoaded(GoogleMediatedNativeAd(nativeAd, assetsCreator.createMediatedAdAssets(nativeAd)))
    }
}
