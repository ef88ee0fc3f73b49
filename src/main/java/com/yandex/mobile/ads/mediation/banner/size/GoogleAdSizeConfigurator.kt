package com.yandex.mobile.ads.mediation.banner.size

import com.google.android.gms.ads.AdSize
import com.yandex.mobile.ads.mediation.base.GoogleMediationDataParser

class GoogleAdSizeConfigurator {

    /**
     * Google serves any size, so the requested one is taken: local extras win over server extras.
     * Null when a side is missing or not positive.
     */
    fun calculateAdSize(mediationDataParser: GoogleMediationDataParser): AdSize? {
        val width = mediationDataParser.parseLocalAdWidth() ?: mediationDataParser.parseServerAdWidth()
        val height = mediationDataParser.parseLocalAdHeight() ?: mediationDataParser.parseServerAdHeight()
        return if (width != null && height != null && width > 0 && height > 0) AdSize(width, height) else null
    }
}
