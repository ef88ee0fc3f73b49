package com.yandex.mobile.ads.mediation.base

/**
 * Reads the StartApp parameters from the extras of an ad request (local) and of the mediation web
 * interface (server).
 */
class StartAppMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>,
) {

    fun parseStartAppIdentifier() = StartAppIdentifier(serverExtras[APP_ID], serverExtras[ACCOUNT_ID])

    fun parseUserConsent(): Boolean? = localExtras[USER_CONSENT] as? Boolean

    fun parseAge(): Int? = localExtras[AGE] as? Int

    private companion object {
        private const val APP_ID = "app_id"
        private const val ACCOUNT_ID = "account_id"
        private const val USER_CONSENT = "user_consent"
        private const val AGE = "age"
    }
}
