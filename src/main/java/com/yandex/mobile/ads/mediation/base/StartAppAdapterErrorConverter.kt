/*
 * Wraps StartApp adapter failures in MediatedAdRequestError values for invalid parameters,
 * unexpected failures and missing ads. A null message gets fallback text.
 */
package com.yandex.mobile.ads.mediation.base

import mediatedbase.MediatedAdRequestError

class StartAppAdapterErrorConverter {

    fun convertToRequestError(message: String): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, message)
    }

    fun convertToInternalError(message: String?): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message ?: "Unknown reason")
    }

    /** The SDK's failure to give an ad. */
    fun convertToNoFillError(message: String?): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.NO_FILL, message ?: "No ad")
    }
}
