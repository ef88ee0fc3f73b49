/*
 * Copies the consent and age-restriction flags from the local extras into AppLovin's privacy
 * settings. A flag that is absent or not a Boolean leaves the setting untouched.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings

class AppLovinPrivacySettingsConfigurator {

    /** Passes on only the values the extras give. */
    fun configurePrivacySettings(context: Context, mediationDataParser: AppLovinMediationDataParser) {
        mediationDataParser.parseUserConsent()?.let { AppLovinPrivacySettings.setHasUserConsent(it, context) }
        mediationDataParser.parseAgeRestrictedUser()?.let { AppLovinPrivacySettings.setIsAgeRestrictedUser(it, context) }
    }
}
