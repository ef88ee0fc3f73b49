package com.yandex.mobile.ads.mediation.base

/**
 * Reads the Google parameters from the extras of an ad request (local) and of the mediation web
 * interface (server).
 */
class GoogleMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>,
) {

    fun parseAdUnitId(): String? = serverExtras[AD_UNIT_ID]

    fun parseContentUrl(): String? = localExtras[CONTENT_URL] as? String

    fun parseLocalAdWidth(): Int? = localExtras[AD_WIDTH] as? Int

    fun parseLocalAdHeight(): Int? = localExtras[AD_HEIGHT] as? Int

    fun parseServerAdWidth(): Int? = serverExtras[AD_WIDTH]?.toIntOrNull()

    fun parseServerAdHeight(): Int? = serverExtras[AD_HEIGHT]?.toIntOrNull()

    private companion object {
        private const val AD_UNIT_ID = "ad_unit_id"
        private const val CONTENT_URL = "content_url"
        private const val AD_WIDTH = "width"
        private const val AD_HEIGHT = "height"
    }
}
