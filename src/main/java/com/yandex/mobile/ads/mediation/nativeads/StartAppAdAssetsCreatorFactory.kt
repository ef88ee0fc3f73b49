/*
 * Builds host native assets from StartApp ad details, using a context whose resources wrap the
 * downloaded bitmaps as drawables. The secondary image becomes the icon and the main image becomes
 * the large image.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.startapp.sdk.ads.nativead.NativeAdDetails
import mediated.MediatedNativeAdAssets
import mediated.MediatedNativeAdImage

class StartAppAdAssetsCreatorFactory {

    fun create(context: Context) = StartAppAdAssetsCreator(context)
}

class StartAppAdAssetsCreator(private val context: Context) {

    fun createMediatedNativeAdAssets(details: NativeAdDetails) = MediatedNativeAdAssets().apply {
        title = details.title
        body = details.description
        icon = createImage(details.secondaryImageUrl, details.secondaryImageBitmap)
        image = createImage(details.imageUrl, details.imageBitmap)
    }

    /**
     * Each image carries its URL and, when the SDK supplied a bitmap, a drawable of it; otherwise
     * the drawable is null.
     */
    private fun createImage(url: String?, bitmap: Bitmap?) =
        MediatedNativeAdImage(url, bitmap?.let { BitmapDrawable(context.resources, it) })
}
