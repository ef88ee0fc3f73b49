/*
 * Extracts the Vungle SDK version from its user-agent header. The part before the first ";" is
 * split on "/" and its second piece is kept, so "Name/1.2.3;extra" gives "1.2.3". A failure or a
 * missing piece gives the string "null".
 */
package com.yandex.mobile.ads.mediation.base

import com.vungle.warren.VungleApiClient

internal class VungleVersionProvider {

    fun getVersion(): String? {
        return try {
            VungleApiClient.getHeaderUa()
                .split(WRAPPER_DELIMITER)
                .firstOrNull()
                ?.split(PRODUCT_NAME_DELIMITER)
                ?.getOrNull(1)
        } catch (ignored: Throwable) {
            null
        }.takeUnless { it.isNullOrBlank() } ?: DEFAULT_VALUE
    }

    private companion object {
        private const val DEFAULT_VALUE = "null"
        private const val PRODUCT_NAME_DELIMITER = "/"
        private const val WRAPPER_DELIMITER = ";"
    }
}
