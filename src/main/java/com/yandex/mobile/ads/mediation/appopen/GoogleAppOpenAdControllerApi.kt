/*
 * Lets the adapter check, show and release a loaded app open ad.
 */
package com.yandex.mobile.ads.mediation.appopen

import android.app.Activity

interface GoogleAppOpenAdControllerApi {

    fun isLoaded(): Boolean

    fun show(activity: Activity)

    fun destroy()
}
