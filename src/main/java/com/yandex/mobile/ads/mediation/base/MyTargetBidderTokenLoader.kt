/*
 * Reads a myTarget bidding token at once, passing a banner's width and height when a size is
 * given, and reports the token or an empty-token failure to the listener.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.my.target.common.MyTargetManager
import mediatedbanner.BannerSize
import mediatedbase.BidderTokenListener

class MyTargetBidderTokenLoader {

    fun loadBidderToken(context: Context, listener: BidderTokenListener, bannerSize: BannerSize? = null) {
        val token = if (bannerSize == null) {
            MyTargetManager.getBidderToken(context)
        } else {
            MyTargetManager.getBidderToken(context, bannerSize.width, bannerSize.height)
        }
        // Null and empty tokens are both treated as failures.
        if (token.isNullOrEmpty()) {
            listener.onBidderTokenFailedToLoad("Bidder token is empty")
        } else {
            listener.onBidderTokenLoaded(token)
        }
    }
}
