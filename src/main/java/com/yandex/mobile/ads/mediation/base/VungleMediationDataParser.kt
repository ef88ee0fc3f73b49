package com.yandex.mobile.ads.mediation.base

data class VungleIdentifiers(val appId: String, val placementId: String)

/**
 * Reads the Vungle parameters from the extras of an ad request (local) and of the mediation web
 * interface (server).
 */
class VungleMediationDataParser(
    private val localExtras: Map<String, Any?>,
    private val serverExtras: Map<String, String?>,
) {

    /** Null unless both the app id and the placement id are given. */
    fun parseVungleIdentifiers(): VungleIdentifiers? {
        val appId = serverExtras[APP_ID]?.takeUnless { it.isBlank() } ?: return null
        val placementId = serverExtras[PLACEMENT_ID]?.takeUnless { it.isBlank() } ?: return null
        return VungleIdentifiers(appId, placementId)
    }

    fun parseUserConsent(): Boolean? = localExtras[USER_CONSENT] as? Boolean

    fun parseAgeRestrictedUser(): Boolean? = localExtras[AGE_RESTRICTED_USER] as? Boolean

    fun parseLocalAdWidth(): Int? = localExtras[AD_WIDTH] as? Int

    fun parseLocalAdHeight(): Int? = localExtras[AD_HEIGHT] as? Int

    fun parseServerAdWidth(): Int? = serverExtras[AD_WIDTH]?.toIntOrNull()

    fun parseServerAdHeight(): Int? = serverExtras[AD_HEIGHT]?.toIntOrNull()

    private companion object {
        private const val APP_ID = "app_id"
        private const val PLACEMENT_ID = "placement_id"
        private const val USER_CONSENT = "user_consent"
        private const val AGE_RESTRICTED_USER = "age_restricted_user"
        private const val AD_WIDTH = "width"
        private const val AD_HEIGHT = "height"
    }
}
