package com.yandex.mobile.ads.mediation.base

/**
 * Reads the AppLovin parameters from the extras of an ad request (local) and of the mediation web
 * interface (server).
 */
open class AppLovinMediationDataParser(
    private val localExtras: Map<String, Any>,
    protected val serverExtras: Map<String, String>,
) {

    /** Null unless both the SDK key and the zone id are given. */
    open fun parseAppLovinIdentifiers(): AppLovinIdentifiers? {
        val sdkKey = parseSdkKey() ?: return null
        val zoneId = serverExtras[ZONE_ID]?.takeUnless { it.isBlank() } ?: return null
        return AppLovinIdentifiers(sdkKey, zoneId = zoneId)
    }

    fun parseSdkKey(): String? = serverExtras[SDK_KEY]?.takeUnless { it.isBlank() }

    fun parseBidId(): String? = serverExtras[BID_ID]

    fun parseUserConsent(): Boolean? = localExtras[USER_CONSENT] as? Boolean

    fun parseAgeRestrictedUser(): Boolean? = localExtras[AGE_RESTRICTED_USER] as? Boolean

    fun parseLocalAdWidth(): Int? = localExtras[AD_WIDTH] as? Int

    fun parseLocalAdHeight(): Int? = localExtras[AD_HEIGHT] as? Int

    fun parseServerAdWidth(): Int? = serverExtras[AD_WIDTH]?.toIntOrNull()

    fun parseServerAdHeight(): Int? = serverExtras[AD_HEIGHT]?.toIntOrNull()

    private companion object {
        private const val SDK_KEY = "sdk_key"
        private const val ZONE_ID = "zone_id"
        private const val BID_ID = "bid_id"
        private const val USER_CONSENT = "user_consent"
        private const val AGE_RESTRICTED_USER = "age_restricted_user"
        private const val AD_WIDTH = "width"
        private const val AD_HEIGHT = "height"
    }
}
