/*
 * Builds a new Ad Manager request on each call, setting a content URL only when the parser yields
 * one; otherwise the request carries no extra parameters.
 */
package com.yandex.mobile.ads.mediation.base

import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdManagerRequestParametersConfigurator {

    fun configureRequestParameters(mediationDataParser: GoogleMediationDataParser): AdManagerAdRequest {
        return AdManagerAdRequest.Builder().apply {
            mediationDataParser.parseContentUrl()?.let { setContentUrl(it) }
        }.build()
    }
}
