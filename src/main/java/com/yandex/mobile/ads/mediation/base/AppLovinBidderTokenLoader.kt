/*
 * Gets an AppLovin bidding token. It reads the SDK key from the server extras, waits until the SDK
 * for that key is initialised, and then reports either the token or a failure to the listener.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import mediatedbanner.BannerSize
import mediatedbase.BidderTokenListener

class AppLovinBidderTokenLoader(private val sdkProvider: AppLovinSdkProvider) {

    /** The SDK key comes from the extras; a banner's size goes into the token request. */
    fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: BidderTokenListener,
        bannerSize: BannerSize? = null,
    ) {
        // Only the server extras hold the SDK key, so the local extras are left empty.
        val sdkKey = AppLovinMediationDataParser(emptyMap(), extras).parseSdkKey()
        if (sdkKey == null) {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
            return
        }
        sdkProvider.getAppLovinSdk(context, sdkKey) { sdk ->
            sdk.settings.setExtraParameter(AD_SIZE, bannerSize?.let { "${it.width}x${it.height}" })
            // The token is read only inside the init callback, after the SDK is ready.
            val token = sdk.adService.bidToken
            if (token.isNullOrEmpty()) {
                listener.onBidderTokenFailedToLoad("Bidder token is empty")
            } else {
                listener.onBidderTokenLoaded(token)
            }
        }
    }

    private companion object {
        private const val AD_SIZE = "ad_size"
    }
}
