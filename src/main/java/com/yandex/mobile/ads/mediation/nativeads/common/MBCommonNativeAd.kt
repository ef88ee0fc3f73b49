/*
 * Wraps one MBNativeHandler so callers use a single type for plain and bid handlers; every call
 * passes straight through except load, which uses bidLoad with the stored bid id when the handler
 * is an MBBidNativeHandler.
 */
package com.yandex.mobile.ads.mediation.nativeads.common

import android.view.View
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBNativeHandler
import com.mbridge.msdk.out.NativeListener

/** The regular and the bid native handler behind one face. */
class MBCommonNativeAd(private val handler: MBNativeHandler, private val bidId: String) {

    fun setAdListener(listener: NativeListener.NativeAdListener) = handler.setAdListener(listener)

    fun load() = if (handler is MBBidNativeHandler) handler.bidLoad(bidId) else handler.load()

    fun registerView(view: View, campaign: Campaign) = handler.registerView(view, campaign)

    fun release() = handler.release()
}
