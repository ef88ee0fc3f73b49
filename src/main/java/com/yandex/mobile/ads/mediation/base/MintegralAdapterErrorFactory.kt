/*
 * Builds the MediatedAdRequestError values that the Mintegral adapters report. It keeps no state
 * and uses messages as given.
 */
package com.yandex.mobile.ads.mediation.base

import mediatedbase.MediatedAdRequestError

class MintegralAdapterErrorFactory {

    fun createInvalidParametersError(): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, "Invalid ad request parameters")
    }

    /**
     * Callers may pass the SDK's own init failure message in place of the default.
     */
    fun createFailedToInitError(message: String = "Failed to initialize Mintegral SDK"): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, message)
    }

    fun createActivityRequiredError(): MediatedAdRequestError {
        return MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, "Mintegral SDK requires an Activity context")
    }

    /** The SDK tells a load failure by its message alone. */
    fun createLoadError(message: String?): MediatedAdRequestError {
        // With no code to map, each load failure is reported as NO_FILL, and a null message
        // becomes a generic one.
        return MediatedAdRequestError(MediatedAdRequestError.NO_FILL, message ?: "Failed to load ad")
    }
}
