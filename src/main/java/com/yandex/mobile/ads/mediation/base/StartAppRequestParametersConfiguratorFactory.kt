/*
 * Wraps a given StartApp data parser in a new request parameters configurator.
 */
package com.yandex.mobile.ads.mediation.base

class StartAppRequestParametersConfiguratorFactory {

    fun create(mediationDataParser: StartAppMediationDataParser) =
        StartAppRequestParametersConfigurator(mediationDataParser)
}
