/*
 * Turns adapter failures into the host's MediatedAdRequestError. Bad parameters become an invalid
 * request. Any throwable becomes an internal error carrying its message. A Vungle exception is
 * mapped by its code.
 */
package com.yandex.mobile.ads.mediation.base

import com.vungle.warren.error.VungleException
import mediatedbase.MediatedAdRequestError

class VungleAdapterErrorFactory {

    fun createInvalidParametersError(): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, "Invalid ad request parameters")
    }

    fun convertUnknownError(throwable: Throwable): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, throwable.message ?: "Unknown reason")
    }

    /** Converts the error that the SDK's load and play callbacks receive. */
    fun convertVungleError(exception: VungleException): MediatedAdRequestError {
        // No serve becomes no fill and an unknown placement becomes an invalid request; every
        // other code is an internal error.
        val code = when (exception.exceptionCode) {
            VungleException.NO_SERVE -> MediatedAdRequestError.NO_FILL
            VungleException.PLACEMENT_NOT_FOUND -> MediatedAdRequestError.INVALID_REQUEST
            else -> MediatedAdRequestError.INTERNAL_ERROR
        }
        // When the exception has no message, the text names the numeric code instead.
        return MediatedAdRequestError(code, exception.message ?: "Vungle error ${exception.exceptionCode}")
    }
}
