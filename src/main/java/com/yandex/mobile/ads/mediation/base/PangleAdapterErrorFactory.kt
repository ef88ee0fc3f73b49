/*
 * Builds the MediatedAdRequestError values that the Pangle adapters report, mapping the Pangle
 * SDK's codes where they are given.
 */
package com.yandex.mobile.ads.mediation.base

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import mediatedbase.MediatedAdRequestError

class PangleAdapterErrorFactory {

    fun createInvalidParametersError(): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, "Invalid ad request parameters")
    }

    fun createInternalError(message: String?): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message ?: "Unknown reason")
    }

    /** Converts the code and message of the SDK's init and load failures. */
    fun convertPangleError(errorCode: Int, errorMessage: String?): MediatedAdRequestError {
        // No ad maps to no fill and an invalid placement to an invalid request. Every other Pangle
        // code is reported as internal.
        val code = when (errorCode) {
            PAGSdk.NO_AD -> MediatedAdRequestError.NO_FILL
            PAGSdk.INVALID_PLACEMENT -> MediatedAdRequestError.INVALID_REQUEST
            else -> MediatedAdRequestError.INTERNAL_ERROR
        }
        // The code and message are joined with a colon and a space. A null message prints as the
        // text null after the code.
        return MediatedAdRequestError(code, "$errorCode: $errorMessage")
    }
}
