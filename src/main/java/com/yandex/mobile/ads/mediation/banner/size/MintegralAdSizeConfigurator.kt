package com.yandex.mobile.ads.mediation.banner.size

import android.content.res.Resources
import com.yandex.mobile.ads.mediation.base.MintegralMediationDataParser

class MintegralAdSizeConfigurator(private val sizeUtils: MintegralBannerSizeUtils) {

    /** Local extras win over server extras. */
    fun calculateAdSize(mediationDataParser: MintegralMediationDataParser): MintegralBannerSize? {
        return calculateAdSize(
            mediationDataParser.parseLocalAdWidth() ?: mediationDataParser.parseServerAdWidth(),
            mediationDataParser.parseLocalAdHeight() ?: mediationDataParser.parseServerAdHeight(),
        )
    }

    /**
     * Mintegral serves the size it is given, so the requested one is taken; null when a side is
     * missing or not positive, or when it is wider than the screen.
     */
    fun calculateAdSize(width: Int?, height: Int?): MintegralBannerSize? {
        if (width == null || height == null || width <= 0 || height <= 0) return null
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        return MintegralBannerSize(width, height).takeIf { sizeUtils.dpToPx(width) <= screenWidth }
    }
}
