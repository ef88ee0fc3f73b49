package com.yandex.mobile.ads.mediation.banner.size

import com.chartboost.sdk.ads.Banner
import com.yandex.mobile.ads.mediation.base.ChartboostMediationDataParser

internal class ChartboostAdSizeConfigurator {

    /**
     * Local extras win over server extras. The largest Chartboost size that fits into the
     * requested width and height is chosen; null when none fits or a side is missing.
     */
    fun calculateAdSize(parser: ChartboostMediationDataParser): Banner.BannerSize? {
        val width = parser.parseLocalAdWidth() ?: parser.parseServerAdWidth() ?: return null
        val height = parser.parseLocalAdHeight() ?: parser.parseServerAdHeight() ?: return null
        return Banner.BannerSize.values()
            .filter { it.width <= width && it.height <= height }
            .maxByOrNull { it.width * it.height }
    }
}
