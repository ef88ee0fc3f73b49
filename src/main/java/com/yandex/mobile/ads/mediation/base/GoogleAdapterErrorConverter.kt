/*
 * Turns Google Mobile Ads load errors and the adapters' own failures into MediatedAdRequestError
 * values, keeping no state.
 */
package com.yandex.mobile.ads.mediation.base

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import mediatedbase.MediatedAdRequestError

class GoogleAdapterErrorConverter {

    fun convertToRequestError(loadAdError: LoadAdError): MediatedAdRequestError {
        // Only invalid request, network error and no fill keep their meaning. Any other Google
        // code is reported as INTERNAL_ERROR.
        val code = when (loadAdError.code) {
            AdRequest.ERROR_CODE_INVALID_REQUEST -> MediatedAdRequestError.INVALID_REQUEST
            AdRequest.ERROR_CODE_NETWORK_ERROR -> MediatedAdRequestError.NETWORK_ERROR
            AdRequest.ERROR_CODE_NO_FILL -> MediatedAdRequestError.NO_FILL
            else -> MediatedAdRequestError.INTERNAL_ERROR
        }
        // Google's own message is kept, so the reason stays readable.
        return MediatedAdRequestError(code, loadAdError.message)
    }

    fun convertToInvalidRequestError(): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, INVALID_REQUEST_MESSAGE)
    }

    fun convertToInternalError(message: String?): MediatedAdRequestError {
        // A null message falls back to the unknown-reason text.
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message ?: UNKNOWN_ERROR)
    }

    private companion object {
        private const val INVALID_REQUEST_MESSAGE = "Invalid ad request parameters"
        private const val UNKNOWN_ERROR = "Unknown reason"
    }
}
