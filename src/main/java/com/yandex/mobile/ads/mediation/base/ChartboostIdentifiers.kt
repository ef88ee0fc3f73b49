/*
 * Holds the app id and signature that Chartboost starts with, plus a location that may be null.
 */
package com.yandex.mobile.ads.mediation.base

internal data class ChartboostIdentifiers(
    val appId: String,
    val appSignature: String,
    val location: String?
)
