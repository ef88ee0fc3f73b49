/*
 * Picks a myTarget banner size from the requested width and height, taking local extras before
 * server ones, with the width capped by the screen width.
 */
package com.yandex.mobile.ads.mediation.banner.size

import android.content.Context
import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParser

class MyTargetAdSizeConfigurator {

    /** Local extras win over server extras. */
    fun calculateAdSize(context: Context, mediationDataParser: MyTargetMediationDataParser): MyTargetView.AdSize? {
        return calculateAdSize(
            context,
            mediationDataParser.parseLocalAdWidth() ?: mediationDataParser.parseServerAdWidth(),
            mediationDataParser.parseLocalAdHeight() ?: mediationDataParser.parseServerAdHeight(),
        )
    }

    /** The largest myTarget size that fits the request and the screen; null when none does. */
    fun calculateAdSize(context: Context, width: Int?, height: Int?): MyTargetView.AdSize? {
        // If either side is missing, the result is null even when the other side is set.
        if (width == null || height == null) return null
        val metrics = context.resources.displayMetrics
        // Screen width in dp, truncated: 1080 px at density 3.0 gives 360, so a request 728 wide
        // is capped to 360.
        val maxWidth = minOf(width, (metrics.widthPixels / metrics.density).toInt())
        // The largest area wins. With width 360 and height 300, 728x90 is too wide and 300x250
        // beats 320x50; with height 100, only 320x50 fits.
        return SIZES.filter { it.width <= maxWidth && it.height <= height }.maxByOrNull { it.width * it.height }
    }

    private companion object {
        private val SIZES = listOf(
            MyTargetView.AdSize.ADSIZE_320x50,
            MyTargetView.AdSize.ADSIZE_300x250,
            MyTargetView.AdSize.ADSIZE_728x90,
        )
    }
}
