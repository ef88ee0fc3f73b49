/*
 * Makes a configurator bound to one request's parser, which then writes the user's age into
 * myTarget CustomParams.
 */
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.CustomParams

class MyTargetRequestParametersConfiguratorFactory {

    fun create(mediationDataParser: MyTargetMediationDataParser) =
        MyTargetRequestParametersConfigurator(mediationDataParser)
}

class MyTargetRequestParametersConfigurator(private val mediationDataParser: MyTargetMediationDataParser) {

    fun configureRequestParameters(customParams: CustomParams) {
        // Without an Int age in the local extras, the params stay as they are.
        mediationDataParser.parseAge()?.let(customParams::setAge)
    }
}
