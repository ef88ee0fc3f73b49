/*
 * Gives the adapter version, the network name and the linked Mintegral SDK version. The getter
 * builds a new AdapterInfo on each read.
 */
package com.yandex.mobile.ads.mediation.base

import com.mbridge.msdk.out.MBConfiguration
import mediatedbase.AdapterInfo

class MintegralAdapterInfoProvider {

    val adapterInfo: AdapterInfo
        get() = AdapterInfo(ADAPTER_VERSION, NETWORK_NAME, MBConfiguration.SDK_VERSION)

    private companion object {
        private const val ADAPTER_VERSION = "1.0.0"
        private const val NETWORK_NAME = "mintegral"
    }
}
