/*
 * Builds a new StartAppNativeAd for the given context on every call.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.startapp.sdk.ads.nativead.StartAppNativeAd

class StartAppNativeAdFactory {

    fun create(context: Context) = StartAppNativeAd(context)
}
