/*
 * Copies the user consent and age-restriction flags from the local extras into the myTarget SDK's
 * privacy settings.
 */
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.MyTargetPrivacy

class MyTargetPrivacyConfigurator {

    /** Passes on only the values the extras give. */
    fun configureUserPolicies(mediationDataParser: MyTargetMediationDataParser) {
        mediationDataParser.parseUserConsent()?.let(MyTargetPrivacy::setUserConsent)
        mediationDataParser.parseAgeRestrictedUser()?.let(MyTargetPrivacy::setUserAgeRestricted)
    }
}
