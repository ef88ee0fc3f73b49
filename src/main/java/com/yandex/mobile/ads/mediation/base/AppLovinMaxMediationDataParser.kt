package com.yandex.mobile.ads.mediation.base

class AppLovinMaxMediationDataParser(
    localExtras: Map<String, Any>,
    serverExtras: Map<String, String>,
) : AppLovinMediationDataParser(localExtras, serverExtras) {

    /** Null unless both the SDK key and the MAX ad unit id are given. */
    override fun parseAppLovinIdentifiers(): AppLovinIdentifiers? {
        val sdkKey = parseSdkKey() ?: return null
        val adUnitId = serverExtras[AD_UNIT_ID]?.takeUnless { it.isBlank() } ?: return null
        return AppLovinIdentifiers(sdkKey, adUnitId = adUnitId)
    }

    private companion object {
        private const val AD_UNIT_ID = "ad_unit_id"
    }
}
