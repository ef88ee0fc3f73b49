/*
 * Creates a new AdMob banner view for the given context on each call.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.google.android.gms.ads.AdView

class AdMobAdViewFactory {

    fun create(context: Context): AdView = AdView(context)
}
