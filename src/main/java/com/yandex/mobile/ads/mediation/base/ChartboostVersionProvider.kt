/*
 * Returns the Chartboost SDK version, or the literal string "null" when the call throws or gives a
 * blank value, so it never returns Kotlin null.
 */
package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.Chartboost

internal class ChartboostVersionProvider {

    fun getVersion(): String? {
        return try {
            Chartboost.getSDKVersion()
        } catch (e: Throwable) {
            null
        }.takeUnless { it.isNullOrBlank() } ?: DEFAULT_VALUE
    }

    private companion object {
        private const val DEFAULT_VALUE = "null"
    }
}
