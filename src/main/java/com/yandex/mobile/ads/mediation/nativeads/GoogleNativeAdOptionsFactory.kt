package com.yandex.mobile.ads.mediation.nativeads

import com.google.android.gms.ads.nativead.NativeAdOptions

class GoogleNativeAdOptionsFactory {

    /** The host takes image drawables, so they are asked for beside the URLs. */
    fun create(): NativeAdOptions = NativeAdOptions.Builder().setReturnUrlsForImageAssets(false).build()
}
