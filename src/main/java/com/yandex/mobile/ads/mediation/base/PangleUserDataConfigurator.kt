package com.yandex.mobile.ads.mediation.base

import com.bytedance.sdk.openadsdk.api.init.PAGConfig

class PangleUserDataConfigurator {

    /** Marks the user as a child (1) or not (0) only when the extras say so. */
    fun configureAgeRestrictedUser(mediationDataParser: PangleMediationDataParser) {
        mediationDataParser.parseAgeRestrictedUser()?.let { PAGConfig.setChildDirected(if (it) 1 else 0) }
    }
}
