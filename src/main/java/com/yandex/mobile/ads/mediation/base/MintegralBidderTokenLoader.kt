/*
 * Reads a Mintegral bidding token at once, without waiting for a callback, and reports it, or an
 * empty-token failure, to the listener.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.mbridge.msdk.mbbid.out.BidManager
import mediatedbanner.BannerSize
import mediatedbase.BidderTokenListener

class MintegralBidderTokenLoader {

    fun loadBidderToken(context: Context, listener: BidderTokenListener, bannerSize: BannerSize? = null) {
        val token = if (bannerSize == null) {
            BidManager.getBuyerUid(context)
        } else {
            // With a banner, its width and height go to the SDK under the CUSTOM_SIZE type.
            BidManager.getBuyerUid(context, com.mbridge.msdk.out.BannerSize(CUSTOM_SIZE, bannerSize.width, bannerSize.height))
        }
        if (token.isNullOrEmpty()) {
            listener.onBidderTokenFailedToLoad("Bidder token is empty")
        } else {
            listener.onBidderTokenLoaded(token)
        }
    }

    private companion object {
        private const val CUSTOM_SIZE = 5
    }
}
