/*
 * Builds a new AdMob request on each call, setting a content URL only when the parser yields one.
 */
package com.yandex.mobile.ads.mediation.base

import com.google.android.gms.ads.AdRequest

class AdMobRequestParametersConfigurator {

    fun configureRequestParameters(mediationDataParser: GoogleMediationDataParser): AdRequest {
        return AdRequest.Builder().apply {
            mediationDataParser.parseContentUrl()?.let { setContentUrl(it) }
        }.build()
    }
}
