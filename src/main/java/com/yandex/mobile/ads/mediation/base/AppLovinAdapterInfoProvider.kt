/*
 * Reports the adapter version, the network name of the chosen adapter type and the linked AppLovin
 * SDK version, so one class serves both the plain and the MAX adapters.
 */
package com.yandex.mobile.ads.mediation.base

import com.applovin.sdk.AppLovinSdk
import mediatedbase.AdapterInfo

class AppLovinAdapterInfoProvider(private val adapterType: AdapterType) {

    fun getAdapterInfo(): AdapterInfo {
        return AdapterInfo(ADAPTER_VERSION, adapterType.networkName, AppLovinSdk.VERSION)
    }

    enum class AdapterType(val networkName: String) {
        APPLOVIN("applovin"),
        APPLOVIN_MAX("applovin_max"),
    }

    private companion object {
        private const val ADAPTER_VERSION = "1.0.0"
    }
}
