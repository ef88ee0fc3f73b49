package com.yandex.mobile.ads.mediation.interstitial

import com.applovin.sdk.AppLovinAd

/** Takes the loaded ad back from the interstitial listener. */
interface AppLovinLoadListener {

    fun onAppLovinAdLoaded(appLovinAd: AppLovinAd?)
}
