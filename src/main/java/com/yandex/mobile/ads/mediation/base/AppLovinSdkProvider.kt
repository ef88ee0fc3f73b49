package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings

open class AppLovinSdkProvider {

    protected open val mediationProvider: String? = null

    /** Hands the SDK of this key to the callback once it is initialised. */
    fun getAppLovinSdk(context: Context, sdkKey: String, callback: (AppLovinSdk) -> Unit) {
        val sdk = AppLovinSdk.getInstance(sdkKey, AppLovinSdkSettings(context), context)
        mediationProvider?.let { sdk.mediationProvider = it }
        sdk.initializeSdk { callback(sdk) }
    }
}
