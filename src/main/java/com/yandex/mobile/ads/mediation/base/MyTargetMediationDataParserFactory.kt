/*
 * Makes a MyTargetMediationDataParser from one request's local and server extras.
 */
package com.yandex.mobile.ads.mediation.base

class MyTargetMediationDataParserFactory {

    fun create(localExtras: Map<String, Any?>, serverExtras: Map<String, String?>) =
        MyTargetMediationDataParser(localExtras, serverExtras)
}
