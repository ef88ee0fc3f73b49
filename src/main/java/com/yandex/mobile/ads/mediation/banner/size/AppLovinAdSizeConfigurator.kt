package com.yandex.mobile.ads.mediation.banner.size

import com.applovin.sdk.AppLovinAdSize
import com.yandex.mobile.ads.mediation.base.AppLovinMediationDataParser

class AppLovinAdSizeConfigurator {

    /** Local extras win over server extras. */
    fun calculateAdSize(mediationDataParser: AppLovinMediationDataParser): AppLovinAdSize? {
        return calculateAdSize(
            mediationDataParser.parseLocalAdWidth() ?: mediationDataParser.parseServerAdWidth(),
            mediationDataParser.parseLocalAdHeight() ?: mediationDataParser.parseServerAdHeight(),
        )
    }

    /** The largest AppLovin size that fits; null when none fits or a side is missing. */
    fun calculateAdSize(width: Int?, height: Int?): AppLovinAdSize? {
        if (width == null || height == null) return null
        return SIZES.filter { it.width <= width && it.height <= height }.maxByOrNull { it.width * it.height }
    }

    private companion object {
        private val SIZES = listOf(AppLovinAdSize.BANNER, AppLovinAdSize.LEADER, AppLovinAdSize.MREC)
    }
}
