/*
 * Describes the Chartboost adapter in two forms: as AdapterInfo, using the SDK version from the
 * injected provider, and as a Chartboost Mediation object.
 */
package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.Mediation
import mediatedbase.AdapterInfo

internal class ChartboostAdapterInfoProvider(private val versionProvider: ChartboostVersionProvider) {

    fun getAdapterInfo(): AdapterInfo {
        return AdapterInfo(ADAPTER_VERSION, NETWORK_NAME, versionProvider.getVersion())
    }

    fun getMediation(): Mediation {
        // The adapter version fills both version slots.
        return Mediation(MEDIATION_TYPE, ADAPTER_VERSION, ADAPTER_VERSION)
    }

    private companion object {
        private const val ADAPTER_VERSION = "1.0.0"
        private const val NETWORK_NAME = "chartboost"
        private const val MEDIATION_TYPE = "mediation-adapters"
    }
}
