/*
 * Builds a new AdMobAppOpenAdController on each call, passing both arguments straight through.
 */
package com.yandex.mobile.ads.mediation.appopen

import v2.a_2

class AdMobAppOpenAdControllerFactory {

    fun create(errorHandler: GoogleAppOpenAdErrorHandler, listener: a_2.a_3) =
        AdMobAppOpenAdController(errorHandler, listener)
}
