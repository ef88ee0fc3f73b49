package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.chartboost.sdk.Chartboost

internal class ChartboostInitializer(
    private val privacyPolicyConfigurator: ChartboostPrivacyPolicyConfigurator
) {

    /**
     * Applies the user's privacy choices, then starts the Chartboost session. Ads cached before
     * the start completes wait for it inside the SDK.
     */
    fun init(context: Context, appId: String, appSignature: String, parser: ChartboostMediationDataParser) {
        privacyPolicyConfigurator.configureUserPrivacyPolicy(context, parser)
        Chartboost.startWithAppId(context, appId, appSignature) { error ->
            if (error != null) {
                ChartboostPublicLogger.logD("Chartboost failed to start with error: $error")
            }
        }
    }
}
