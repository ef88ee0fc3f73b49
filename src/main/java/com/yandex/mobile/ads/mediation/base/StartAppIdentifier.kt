/*
 * Pairs the StartApp app and account ids, either of which may be null.
 */
package com.yandex.mobile.ads.mediation.base

data class StartAppIdentifier(val appId: String?, val accountId: String?)
