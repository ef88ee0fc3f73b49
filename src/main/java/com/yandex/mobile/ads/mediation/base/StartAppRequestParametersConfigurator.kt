package com.yandex.mobile.ads.mediation.base

import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.adsbase.SDKAdPreferences

class StartAppRequestParametersConfigurator(private val mediationDataParser: StartAppMediationDataParser) {

    fun configureSdkAdPreferences() = SDKAdPreferences().apply {
        mediationDataParser.parseAge()?.let { setAge(it) }
    }

    /** One ad, with its images downloaded so that the host gets drawables. */
    fun configureNativeAdPreferences() = NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).apply {
        mediationDataParser.parseAge()?.let { setAge(it) }
    }
}
