/*
 * Reads Chartboost settings from request-time values (localExtras) and network-configured strings
 * (serverExtras). Flags and local sizes are typed lookups in localExtras, and server sizes are
 * strings parsed to Int. Credentials come from separate keys or from one slash-separated value,
 * and each getter returns null when its value is absent or unusable.
 */
package com.yandex.mobile.ads.mediation.base

/**
 * Class responsible for parsing mediation network's parameters.
 *
 * @param localExtras Extra parameters which were added to an ad request.
 * @param serverExtras Extra parameters which are defined on the Mediation web interface.
 */
internal class ChartboostMediationDataParser(
    private val localExtras: Map<String, Any>,
    private val serverExtras: Map<String, String>
) {

    fun parseAgeRestrictedUser(): Boolean? {
        return localExtras[AGE_RESTRICTED_USER] as? Boolean
    }

    fun parseChartboostIdentifiers(): ChartboostIdentifiers? {
        var appId = serverExtras[APP_ID]
        var appSignature = serverExtras[APP_SIGNATURE]
        var location = serverExtras[LOCATION]

        // The packed value is read only when the separate app id or signature is blank or missing.
        // With two or more parts it replaces both, so "a/b/c" yields id a, signature b and
        // location c, while "a/b" keeps the separate location.
        if (appId.isNullOrBlank() || appSignature.isNullOrBlank()) {
            serverExtras[COMPOSITE_ID]?.split(DELIMITER)?.let { data ->
                if (data.size >= 2) {
                    appId = data[0].parseCompositeParameter()
                    appSignature = data[1].parseCompositeParameter()
                }

                if (data.size >= 3) {
                    location = data[2].parseCompositeParameter()
                }
            }
        }

        return createIdentifiers(appId, appSignature, location)
    }

    fun parseUserConsent(): Boolean? {
        return localExtras[USER_CONSENT] as? Boolean
    }

    private fun createIdentifiers(
        appId: String?,
        appSignature: String?,
        location: String?
    ): ChartboostIdentifiers? {
        // Only null is rejected here; a blank packed part has already become null, so "a//c"
        // yields no identifiers.
        return if (appId != null && appSignature != null) {
            ChartboostIdentifiers(appId, appSignature, location)
        } else {
            null
        }
    }

    private fun String?.parseCompositeParameter(): String? {
        return this.takeUnless { it.isNullOrBlank() }
    }

    fun parseLocalAdHeight(): Int? {
        return try {
            // as? gives null for a missing key or for a non-Int value such as a Long or a String.
            localExtras[AD_HEIGHT] as? Int
        } catch (e: Exception) {
            null
        }
    }

    fun parseLocalAdWidth(): Int? {
        return try {
            localExtras[AD_WIDTH] as? Int
        } catch (e: Exception) {
            null
        }
    }

    fun parseServerAdHeight(): Int? {
        return try {
            // toInt fails on non-numeric text such as "50px", and that text is returned as null.
            serverExtras[AD_HEIGHT]?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    fun parseServerAdWidth(): Int? {
        return try {
            serverExtras[AD_WIDTH]?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        private const val AGE_RESTRICTED_USER = "age_restricted_user"
        private const val APP_ID = "app_id"
        private const val APP_SIGNATURE = "app_signature"
        private const val COMPOSITE_ID = "composite_id"
        private const val DELIMITER = "/"
        private const val LOCATION = "location"
        private const val USER_CONSENT = "user_consent"

        private const val AD_HEIGHT = "height"
        private const val AD_WIDTH = "width"
    }
}
