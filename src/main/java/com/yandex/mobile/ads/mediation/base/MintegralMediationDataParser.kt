package com.yandex.mobile.ads.mediation.base

/**
 * Reads the Mintegral parameters from the extras of an ad request (local) and of the mediation
 * web interface (server).
 */
class MintegralMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>,
) {

    /** Null unless all four identifiers are given. */
    fun parseMintegralIdentifiers(): MintegralIdentifiers? {
        val (appId, appKey, placementId, adUnitId) = listOf(APP_ID, APP_KEY, PLACEMENT_ID, AD_UNIT_ID)
            .map { serverExtras[it]?.takeUnless(String::isBlank) ?: return null }
        return MintegralIdentifiers(appId, appKey, placementId, adUnitId)
    }

    /** Empty when the ad is not bid for. */
    fun parseBidId(): String = serverExtras[BID_ID].orEmpty()

    fun parseUserConsent(): Boolean? = localExtras[USER_CONSENT] as? Boolean

    fun parseLocalAdWidth(): Int? = localExtras[AD_WIDTH] as? Int

    fun parseLocalAdHeight(): Int? = localExtras[AD_HEIGHT] as? Int

    fun parseServerAdWidth(): Int? = serverExtras[AD_WIDTH]?.toIntOrNull()

    fun parseServerAdHeight(): Int? = serverExtras[AD_HEIGHT]?.toIntOrNull()

    private companion object {
        private const val APP_ID = "app_id"
        private const val APP_KEY = "app_key"
        private const val PLACEMENT_ID = "placement_id"
        private const val AD_UNIT_ID = "ad_unit_id"
        private const val BID_ID = "bid_id"
        private const val USER_CONSENT = "user_consent"
        private const val AD_WIDTH = "width"
        private const val AD_HEIGHT = "height"
    }
}
