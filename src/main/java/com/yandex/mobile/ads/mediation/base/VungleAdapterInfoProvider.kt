/*
 * Builds adapter info from a fixed version string, the network name and the version that
 * VungleVersionProvider gives.
 */
package com.yandex.mobile.ads.mediation.base

import mediatedbase.AdapterInfo

class VungleAdapterInfoProvider {

    private val versionProvider = VungleVersionProvider()

    fun getAdapterInfo(): AdapterInfo = AdapterInfo("1.0.0", "vungle", versionProvider.getVersion())
}
