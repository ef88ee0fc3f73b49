/*
 * Copies a Google native ad's headline, body, icon and first image into the host's asset object.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.google.android.gms.ads.nativead.NativeAd
import mediated.MediatedNativeAdAssets
import mediated.MediatedNativeAdImage

class GoogleMediatedAdAssetsCreator {

    fun createMediatedAdAssets(nativeAd: NativeAd): MediatedNativeAdAssets {
        return MediatedNativeAdAssets().apply {
            title = nativeAd.headline
            body = nativeAd.body
            icon = nativeAd.icon?.toMediatedImage()
            // Only the first image is used; an ad without images leaves image null.
            image = nativeAd.images.firstOrNull()?.toMediatedImage()
        }
    }

    /**
     * The URI and the drawable each stay null when the SDK lacks them.
     */
    private fun NativeAd.Image.toMediatedImage() = MediatedNativeAdImage(uri?.toString(), drawable)
}
