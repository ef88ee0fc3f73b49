/*
 * Lists the three calls an adapter makes on a Google interstitial: check whether it is loaded,
 * show it, destroy it.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity

interface GoogleInterstitialAdControllerApi {

    fun isLoaded(): Boolean

    fun show(activity: Activity)

    fun destroy()
}
