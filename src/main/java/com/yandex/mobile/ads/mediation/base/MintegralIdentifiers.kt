/*
 * Holds the four Mintegral ids a request needs. The parser builds it only when none of them is
 * missing or blank.
 */
package com.yandex.mobile.ads.mediation.base

data class MintegralIdentifiers(
    val appId: String,
    val appKey: String,
    val placementId: String,
    val adUnitId: String,
)
