/*
 * Builds a fresh AdapterInfo on every read from a fixed version string, the network name and the
 * StartApp SDK's version.
 */
package com.yandex.mobile.ads.mediation.base

import com.startapp.sdk.adsbase.StartAppSDK
import mediatedbase.AdapterInfo

class StartAppAdapterInfoProvider {

    val adapterInfo: AdapterInfo
        get() = AdapterInfo("1.0.0", "startapp", StartAppSDK.getVersion())
}
