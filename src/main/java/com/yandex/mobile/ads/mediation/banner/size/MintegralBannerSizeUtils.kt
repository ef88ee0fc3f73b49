/*
 * Converts dp to pixels using the system display density, rounded to the nearest pixel: 320 dp at
 * density 2.625 gives 840 px.
 */
package com.yandex.mobile.ads.mediation.banner.size

import android.content.res.Resources
import kotlin.math.roundToInt

class MintegralBannerSizeUtils {

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
