package com.yandex.mobile.ads.mediation.base

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import mediatedbase.AdapterInfo

class PangleAdapterInfoProvider {

    /**
     * Reports the adapter version, the network name and the Pangle SDK version in use.
     */
    fun getAdapterInfo(): AdapterInfo = AdapterInfo("1.0.0", "pangle", PAGSdk.getSDKVersion())
}
