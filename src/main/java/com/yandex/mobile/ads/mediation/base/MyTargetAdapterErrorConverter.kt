/*
 * Wraps myTarget adapter failures in MediatedAdRequestError values: bad parameters as
 * INVALID_REQUEST, unexpected failures as INTERNAL_ERROR and missing ads as NO_FILL. A null
 * message gets fallback text.
 */
package com.yandex.mobile.ads.mediation.base

import mediatedbase.MediatedAdRequestError

class MyTargetAdapterErrorConverter {

    fun convertToRequestError(message: String): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, message)
    }

    fun convertToInternalError(message: String?): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message ?: "Unknown reason")
    }

    /** The reason the SDK's listeners give when no ad came. */
    fun convertNoAdError(reason: String?): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.NO_FILL, reason ?: "No ad")
    }
}
