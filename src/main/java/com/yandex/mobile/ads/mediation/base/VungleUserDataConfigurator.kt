/*
 * Pushes the user's consent and age-restriction flags from the local extras into the Vungle SDK.
 */
package com.yandex.mobile.ads.mediation.base

import com.vungle.warren.Vungle

class VungleUserDataConfigurator {

    /** Passes on only the values the extras give. */
    fun configureUserData(mediationDataParser: VungleMediationDataParser) {
        mediationDataParser.parseUserConsent()?.let {
            // True maps to opted in and false to opted out, tagged with a fixed consent message
            // version.
            Vungle.updateConsentStatus(if (it) Vungle.Consent.OPTED_IN else Vungle.Consent.OPTED_OUT, CONSENT_MESSAGE_VERSION)
        }
        mediationDataParser.parseAgeRestrictedUser()?.let(Vungle::updateUserCoppaStatus)
    }

    private companion object {
        private const val CONSENT_MESSAGE_VERSION = "1.0.0"
    }
}
