/*
 * Gets a Pangle bidding token. It reads the app id from the server extras, runs the shared
 * PangleInitializer, and asks PAGSdk for the token only after initialisation succeeds.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import mediatedbase.BidderTokenListener

class PangleBidderTokenLoader {

    /** Initialises the SDK with the app id of the extras first; the token needs it. */
    fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: BidderTokenListener,
        initializer: PangleInitializer,
    ) {
        // Only the server extras hold the app id, so the local extras are left empty.
        val appId = PangleMediationDataParser(emptyMap(), extras).parseAppId()
        if (appId == null) {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
            return
        }
        // Consent is null here, so the init config sets no GDPR value. If the SDK is already up,
        // onSuccess runs at once.
        initializer.initialize(appId, null, context, object : PangleInitializer.PangleInitCallback {
            override fun onSuccess() {
                val token = PAGSdk.getBiddingToken()
                if (token.isNullOrEmpty()) {
                    listener.onBidderTokenFailedToLoad("Bidder token is empty")
                } else {
                    listener.onBidderTokenLoaded(token)
                }
            }

            // Only the SDK's message is passed on, and its code is dropped.
            override fun onError(code: Int, message: String) = listener.onBidderTokenFailedToLoad(message)
        })
    }
}
