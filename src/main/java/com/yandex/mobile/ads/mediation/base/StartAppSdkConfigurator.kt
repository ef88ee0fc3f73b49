package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.startapp.sdk.adsbase.StartAppSDK

class StartAppSdkConfigurator {

    /** Passes on the consent to personalised ads only when the extras give it. */
    fun configureUserConsent(context: Context, mediationDataParser: StartAppMediationDataParser) {
        mediationDataParser.parseUserConsent()?.let {
            StartAppSDK.setUserConsent(context, PERSONALIZED_ADS_CONSENT, System.currentTimeMillis(), it)
        }
    }

    private companion object {
        private const val PERSONALIZED_ADS_CONSENT = "pas"
    }
}
