/*
 * Lists the Google networks an adapter can serve, each with the name reported in its adapter info.
 */
package com.yandex.mobile.ads.mediation.base

enum class GoogleMediationNetwork(val networkName: String) {
    ADMOB("admob"),
    ADMANAGER("admanager"),
}
