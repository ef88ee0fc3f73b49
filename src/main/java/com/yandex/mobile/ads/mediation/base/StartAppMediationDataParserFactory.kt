/*
 * Creates a StartAppMediationDataParser over the given local and server extras, with no checks.
 */
package com.yandex.mobile.ads.mediation.base

class StartAppMediationDataParserFactory {

    fun create(localExtras: Map<String, Any>, serverExtras: Map<String, String>) =
        StartAppMediationDataParser(localExtras, serverExtras)
}
