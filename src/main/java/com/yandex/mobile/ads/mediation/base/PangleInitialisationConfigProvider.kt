/*
 * Builds the Pangle init config from the app id, setting GDPR consent to 1 or 0 only when consent
 * is known.
 */
package com.yandex.mobile.ads.mediation.base

import com.bytedance.sdk.openadsdk.api.init.PAGConfig

class PangleInitialisationConfigProvider {

    fun get(appId: String, consent: Boolean?): PAGConfig = PAGConfig.Builder().appId(appId).apply {
        consent?.let { setGDPRConsent(if (it) 1 else 0) }
    }.build()
}
