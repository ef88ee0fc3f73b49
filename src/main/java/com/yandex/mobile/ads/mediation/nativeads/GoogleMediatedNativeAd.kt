package com.yandex.mobile.ads.mediation.nativeads

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import mediated.MediatedNativeAd
import mediated.MediatedNativeAdAssets

/**
 * The Google native ad as the host sees it. Binding lays a NativeAdView over the host's view, so
 * that the ad counts its impression and clicks there.
 */
internal class GoogleMediatedNativeAd(
    private val nativeAd: NativeAd,
    private val assets: MediatedNativeAdAssets,
) : MediatedNativeAd {

    override fun getMediatedNativeAdAssets(): MediatedNativeAdAssets = assets

    override fun bindNativeAd(view: View) {
        val adView = NativeAdView(view.context)
        (view as ViewGroup).addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adView.setNativeAd(nativeAd)
    }

    override fun destroy() = nativeAd.destroy()
}
