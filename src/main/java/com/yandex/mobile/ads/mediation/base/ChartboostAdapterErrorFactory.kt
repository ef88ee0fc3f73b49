/*
 * Builds the MediatedAdRequestError values that the Chartboost adapters report, either from an SDK
 * cache error or from a fixed or given reason, and keeps no state.
 */
package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.events.CacheError
import mediatedbase.MediatedAdRequestError

class ChartboostAdapterErrorFactory {

    fun convertCacheError(error: CacheError): MediatedAdRequestError {
        // No ad found maps to no fill and a network failure to a network error. Every other cache
        // error code is reported as internal, and the error's string form becomes the message.
        val code = when (error.code) {
            CacheError.Code.NO_AD_FOUND -> MediatedAdRequestError.NO_FILL
            CacheError.Code.NETWORK_FAILURE -> MediatedAdRequestError.NETWORK_ERROR
            else -> MediatedAdRequestError.INTERNAL_ERROR
        }
        return MediatedAdRequestError(code, error.toString())
    }

    fun createBannerNullError(): MediatedAdRequestError {
        return createInternalError("Banner ad is null on load")
    }

    fun createInvalidParametersError(message: String): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, message)
    }

    fun createInternalError(message: String?): MediatedAdRequestError {
        // A null message falls back to the unknown-reason text. The banner-null error is also
        // built through here.
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message ?: UNKNOWN_ERROR)
    }

    private companion object {
        private const val UNKNOWN_ERROR = "Unknown reason"
    }
}
