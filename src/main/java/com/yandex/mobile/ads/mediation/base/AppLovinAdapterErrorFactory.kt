/*
 * Builds the MediatedAdRequestError values that the AppLovin adapters report, either from a fixed
 * reason or from a code the SDK's load listeners receive. Each method returns a new error and the
 * class keeps no state, so calls may come in any order.
 */
package com.yandex.mobile.ads.mediation.base

import com.applovin.sdk.AppLovinErrorCodes
import mediatedbase.MediatedAdRequestError

class AppLovinAdapterErrorFactory {

    fun createInvalidAdRequestParametersError(): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, "Invalid ad request parameters")
    }

    fun createInternalError(message: String?): MediatedAdRequestError {
        // A null message falls back to the unknown-reason text, so the error's message is never
        // null.
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message ?: UNKNOWN_ERROR)
    }

    fun createContextIsNotActivityError(): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, "Context is not an Activity")
    }

    /** Converts the error code that the SDK's load listeners receive. */
    fun createLoadError(errorCode: Int): MediatedAdRequestError {
        // Only the four listed SDK codes keep a specific meaning. Every other code becomes
        // INTERNAL_ERROR, and the raw number stays visible through the message built below.
        val code = when (errorCode) {
            AppLovinErrorCodes.NO_FILL -> MediatedAdRequestError.NO_FILL
            AppLovinErrorCodes.NO_NETWORK -> MediatedAdRequestError.NETWORK_ERROR
            AppLovinErrorCodes.INVALID_ZONE, AppLovinErrorCodes.INVALID_AD_TOKEN -> MediatedAdRequestError.INVALID_REQUEST
            else -> MediatedAdRequestError.INTERNAL_ERROR
        }
        return MediatedAdRequestError(code, "AppLovin error code $errorCode")
    }

    private companion object {
        private const val UNKNOWN_ERROR = "Unknown reason"
    }
}
