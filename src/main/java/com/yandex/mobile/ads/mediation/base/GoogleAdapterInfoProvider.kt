/*
 * Reports the adapter version, the given Google network's name and the linked Mobile Ads SDK
 * version, so AdMob and Ad Manager share one provider.
 */
package com.yandex.mobile.ads.mediation.base

import com.google.android.gms.ads.MobileAds
import mediatedbase.AdapterInfo

class GoogleAdapterInfoProvider {

    fun getAdapterInfo(network: GoogleMediationNetwork): AdapterInfo {
        return AdapterInfo(ADAPTER_VERSION, network.networkName, MobileAds.getVersion().toString())
    }

    private companion object {
        private const val ADAPTER_VERSION = "1.0.0"
    }
}
