package com.yandex.mobile.ads.mediation.base

data class PangleIdentifiers(val appId: String, val placementId: String)

/**
 * Reads the Pangle parameters from the extras of an ad request (local) and of the mediation web
 * interface (server).
 */
class PangleMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>,
) {

    /** Null unless both the app id and the placement id are given. */
    fun parsePangleIdentifiers(): PangleIdentifiers? {
        val appId = parseAppId() ?: return null
        val placementId = serverExtras[PLACEMENT_ID]?.takeUnless { it.isBlank() } ?: return null
        return PangleIdentifiers(appId, placementId)
    }

    fun parseAppId(): String? = serverExtras[APP_ID]?.takeUnless { it.isBlank() }

    fun parseBidId(): String? = serverExtras[BID_ID]

    fun parseUserConsent(): Boolean? = localExtras[USER_CONSENT] as? Boolean

    fun parseAgeRestrictedUser(): Boolean? = localExtras[AGE_RESTRICTED_USER] as? Boolean

    private companion object {
        private const val APP_ID = "app_id"
        private const val PLACEMENT_ID = "placement_id"
        private const val BID_ID = "bid_id"
        private const val USER_CONSENT = "user_consent"
        private const val AGE_RESTRICTED_USER = "age_restricted_user"
    }
}
