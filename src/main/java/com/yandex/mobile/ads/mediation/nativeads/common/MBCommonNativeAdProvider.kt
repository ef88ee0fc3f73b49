package com.yandex.mobile.ads.mediation.nativeads.common

import android.content.Context
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBNativeHandler

class MBCommonNativeAdProvider {

    /** The bid handler when a bid id is given, else the regular one. */
    fun provideMbNativeAd(context: Context, properties: Map<String, Any>, bidId: String): MBCommonNativeAd {
        val handler = if (bidId.isEmpty()) MBNativeHandler(properties, context) else MBBidNativeHandler(properties, context)
        return MBCommonNativeAd(handler, bidId)
    }
}
