/*
 * Passes the request's privacy flags to the Chartboost SDK as data-use consents. GDPR consent is
 * applied before the COPPA age flag, and nothing is sent for a flag that is absent or not a
 * Boolean.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.COPPA
import com.chartboost.sdk.privacy.model.GDPR
import com.chartboost.sdk.privacy.model.GDPR.GDPR_CONSENT

internal class ChartboostPrivacyPolicyConfigurator {

    fun configureUserPrivacyPolicy(context: Context, mediationDataParser: ChartboostMediationDataParser) {
        configureUserConsent(context, mediationDataParser)
        configureAgeRestrictedUser(context, mediationDataParser)
    }

    private fun configureAgeRestrictedUser(context: Context, parser: ChartboostMediationDataParser) {
        parser.parseAgeRestrictedUser()?.let { ageRestrictedUser ->
            Chartboost.addDataUseConsent(context, COPPA(ageRestrictedUser))
        }
    }

    private fun configureUserConsent(context: Context, parser: ChartboostMediationDataParser) {
        parser.parseUserConsent()?.let { userConsent ->
            val gdprConsent = if (userConsent) {
                GDPR_CONSENT.BEHAVIORAL
            } else {
                GDPR_CONSENT.NON_BEHAVIORAL
            }
            Chartboost.addDataUseConsent(context, GDPR(gdprConsent))
        }
    }
}
