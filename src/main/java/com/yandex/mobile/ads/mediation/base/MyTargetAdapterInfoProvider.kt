/*
 * Reports the adapter version, the network name and the linked myTarget SDK version.
 */
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.MyTargetVersion
import mediatedbase.AdapterInfo

class MyTargetAdapterInfoProvider {

    fun getAdapterInfo(): AdapterInfo = AdapterInfo("1.0.0", "mytarget", MyTargetVersion.VERSION)
}
