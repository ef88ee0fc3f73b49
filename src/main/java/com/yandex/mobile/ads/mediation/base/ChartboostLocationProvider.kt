package com.yandex.mobile.ads.mediation.base

internal class ChartboostLocationProvider {

    /**
     * Without a location, Chartboost's default one is used.
     */
    fun getLocation(identifiers: ChartboostIdentifiers): String {
        return identifiers.location ?: DEFAULT_LOCATION
    }

    private companion object {
        private const val DEFAULT_LOCATION = "Default"
    }
}
