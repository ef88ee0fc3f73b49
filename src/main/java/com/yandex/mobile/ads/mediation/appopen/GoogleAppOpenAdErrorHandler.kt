/*
 * Reports three kinds of app open load failure to the listener's onAppOpenAdFailedToLoad, each
 * converted by errorConverter: an SDK load error, a request that lacks required data, and a caught
 * exception's message.
 */
package com.yandex.mobile.ads.mediation.appopen

import com.google.android.gms.ads.LoadAdError
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import v2.a_2

class GoogleAppOpenAdErrorHandler(
    private val errorConverter: GoogleAdapterErrorConverter = GoogleAdapterErrorConverter(),
) {

    fun handleOnAdFailedToLoad(loadAdError: LoadAdError, listener: a_2.a_3) =
        listener.onAppOpenAdFailedToLoad(errorConverter.convertToRequestError(loadAdError))

    fun handleOnInvalidRequest(listener: a_2.a_3) =
        listener.onAppOpenAdFailedToLoad(errorConverter.convertToInvalidRequestError())

    /**
     * message may be null, as Throwable.message can be.
     */
    fun handleOnInternalError(message: String?, listener: a_2.a_3) =
        listener.onAppOpenAdFailedToLoad(errorConverter.convertToInternalError(message))
}
