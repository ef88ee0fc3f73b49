package com.yandex.mobile.ads.mediation.base

/** The zone id is set for AppLovin requests, the ad unit id for MAX ones. */
data class AppLovinIdentifiers(
    val sdkKey: String,
    val zoneId: String? = null,
    val adUnitId: String? = null,
)
