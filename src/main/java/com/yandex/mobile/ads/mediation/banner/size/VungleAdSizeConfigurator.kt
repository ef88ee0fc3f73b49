package com.yandex.mobile.ads.mediation.banner.size

import com.vungle.warren.AdConfig
import com.yandex.mobile.ads.mediation.base.VungleMediationDataParser

class VungleAdSizeConfigurator {

    /** The largest Vungle size that fits, local extras before server ones; null when none fits. */
    fun calculateAdSize(mediationDataParser: VungleMediationDataParser): AdConfig.AdSize? {
        val width = mediationDataParser.parseLocalAdWidth() ?: mediationDataParser.parseServerAdWidth() ?: return null
        val height = mediationDataParser.parseLocalAdHeight() ?: mediationDataParser.parseServerAdHeight() ?: return null
        return AdConfig.AdSize.values().filter { it.width <= width && it.height <= height }.maxByOrNull { it.width * it.height }
    }
}
