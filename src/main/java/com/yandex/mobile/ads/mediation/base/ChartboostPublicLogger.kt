package com.yandex.mobile.ads.mediation.base

/**
 * Callers can log freely, because every message is discarded.
 */
internal object ChartboostPublicLogger {

    // Intentionally does nothing.
    fun logD(message: String) {
    }
}
