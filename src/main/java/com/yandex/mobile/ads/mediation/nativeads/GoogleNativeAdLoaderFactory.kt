/*
 * Builds a Google AdLoader for one ad unit. It requests native ads, sends each loaded ad to the
 * loaded listener, and sends failures, clicks and impressions to the ad listener, under the given
 * options.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class GoogleNativeAdLoaderFactory {

    fun create(
        context: Context,
        adUnitId: String,
        adLoadedListener: NativeAd.OnNativeAdLoadedListener,
        adListener: AdListener,
        nativeAdOptions: NativeAdOptions,
    ): AdLoader {
        // Building the loader starts no request; one is made only when a caller loads with it.
        return AdLoader.Builder(context, adUnitId)
            .forNativeAd(adLoadedListener)
            .withAdListener(adListener)
            .withNativeAdOptions(nativeAdOptions)
            .build()
    }
}
