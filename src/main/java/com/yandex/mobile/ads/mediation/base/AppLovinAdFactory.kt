/*
 * Wraps the constructors of AppLovin's banner view, MAX banner view and MAX interstitial, so each
 * call yields a new object bound to the given SDK instance. The interstitial needs an Activity,
 * while the views accept any Context.
 */
package com.yandex.mobile.ads.mediation.base

import android.app.Activity
import android.content.Context
import com.applovin.adview.AppLovinAdView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

class AppLovinAdFactory {

    fun createAdView(sdk: AppLovinSdk, size: AppLovinAdSize, context: Context): AppLovinAdView {
        return AppLovinAdView(sdk, size, context)
    }

    /** Null without an ad unit. */
    fun createMaxAdView(adUnit: String?, sdk: AppLovinSdk, context: Context): MaxAdView? {
        return adUnit?.let { MaxAdView(it, sdk, context) }
    }

    /** Null without an ad unit. */
    fun createInterstitialAd(adUnitId: String?, sdk: AppLovinSdk, activity: Activity): MaxInterstitialAd? {
        return adUnitId?.let { MaxInterstitialAd(it, sdk, activity) }
    }
}
