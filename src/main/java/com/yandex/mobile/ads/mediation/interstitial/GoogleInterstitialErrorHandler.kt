/*
 * Reports each kind of interstitial load failure on the given listener after
 * GoogleAdapterErrorConverter converts it. The kinds are SDK load errors, a request without an ad
 * unit id, and internal failures with an optional message.
 */
package com.yandex.mobile.ads.mediation.interstitial

import com.google.android.gms.ads.LoadAdError
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import interstitial.BaseInterstitialAdapter

class GoogleInterstitialErrorHandler(
    private val errorConverter: GoogleAdapterErrorConverter = GoogleAdapterErrorConverter(),
) {

    fun handleOnAdFailedToLoad(
        loadAdError: LoadAdError,
        listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    ) = listener.onInterstitialFailedToLoad(errorConverter.convertToRequestError(loadAdError))

    fun handleOnInvalidRequest(listener: BaseInterstitialAdapter.InterstitialAdapterListener) =
        listener.onInterstitialFailedToLoad(errorConverter.convertToInvalidRequestError())

    /**
     * The message may be null; the converter decides what text the error then carries.
     */
    fun handleOnInternalError(
        message: String?,
        listener: BaseInterstitialAdapter.InterstitialAdapterListener,
    ) = listener.onInterstitialFailedToLoad(errorConverter.convertToInternalError(message))
}
