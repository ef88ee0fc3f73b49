package com.yandex.mobile.ads.mediation.base

/**
 * Reads the myTarget parameters from the extras of an ad request (local) and of the mediation web
 * interface (server).
 */
class MyTargetMediationDataParser(
    private val localExtras: Map<String, Any?>,
    private val serverExtras: Map<String, String?>,
) {

    /** Null unless it is a whole number. */
    fun parseSlotId(): Int? = serverExtras[SLOT_ID]?.toIntOrNull()

    fun parseBidId(): String? = serverExtras[BID_ID]

    fun parseUserConsent(): Boolean? = localExtras[USER_CONSENT] as? Boolean

    fun parseAgeRestrictedUser(): Boolean? = localExtras[AGE_RESTRICTED_USER] as? Boolean

    fun parseAge(): Int? = localExtras[AGE] as? Int

    fun parseLocalAdWidth(): Int? = localExtras[AD_WIDTH] as? Int

    fun parseLocalAdHeight(): Int? = localExtras[AD_HEIGHT] as? Int

    fun parseServerAdWidth(): Int? = serverExtras[AD_WIDTH]?.toIntOrNull()

    fun parseServerAdHeight(): Int? = serverExtras[AD_HEIGHT]?.toIntOrNull()

    private companion object {
        private const val SLOT_ID = "slot_id"
        private const val BID_ID = "bid_id"
        private const val USER_CONSENT = "user_consent"
        private const val AGE_RESTRICTED_USER = "age_restricted_user"
        private const val AGE = "age"
        private const val AD_WIDTH = "width"
        private const val AD_HEIGHT = "height"
    }
}
