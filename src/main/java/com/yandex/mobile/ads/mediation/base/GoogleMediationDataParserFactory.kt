/*
 * Wraps parser construction, so each request gets its own parser over its extras.
 */
package com.yandex.mobile.ads.mediation.base

class GoogleMediationDataParserFactory {

    fun create(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ): GoogleMediationDataParser {
        return GoogleMediationDataParser(localExtras, serverExtras)
    }
}
