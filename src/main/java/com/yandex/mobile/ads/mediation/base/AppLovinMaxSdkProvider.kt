/*
 * Supplies AppLovin SDK instances tagged with the MAX mediation provider.
 */
package com.yandex.mobile.ads.mediation.base

import com.applovin.sdk.AppLovinMediationProvider

class AppLovinMaxSdkProvider : AppLovinSdkProvider() {

    override val mediationProvider: String = AppLovinMediationProvider.MAX
}
