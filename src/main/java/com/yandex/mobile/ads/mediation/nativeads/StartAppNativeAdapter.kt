/*
 * Bridges the StartApp SDK's native ads into the mediation framework's native adapter contract.
 * loadAd parses identifiers from local and server extras, rejects requests that lack an app or
 * account ID, initializes the StartApp SDK, applies user consent, then creates a native ad and
 * starts loading it. Load results reach the mediation listener in one of two ways: directly on a
 * validation failure or a thrown error, or through a listener that wraps the new ad, its assets
 * creator and the identifier. Every collaborator is injected with a default instance.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context

import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.mobile.ads.mediation.base.StartAppAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.StartAppAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.StartAppIdentifier
import com.yandex.mobile.ads.mediation.base.StartAppMediationDataParser
import com.yandex.mobile.ads.mediation.base.StartAppMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.StartAppRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.StartAppRequestParametersConfiguratorFactory
import com.yandex.mobile.ads.mediation.base.StartAppSdkConfigurator

import mediatedbase.AdapterInfo

import mediated.MediatedNativeAdapter
import mediated.MediatedNativeAdapterListener

class StartAppNativeAdapter @JvmOverloads constructor(
    private val startAppAdapterErrorConverter: StartAppAdapterErrorConverter =
        StartAppAdapterErrorConverter(),
    private val adapterInfoProvider: StartAppAdapterInfoProvider =
        StartAppAdapterInfoProvider(),
    private val startAppSdkConfigurator: StartAppSdkConfigurator =
        StartAppSdkConfigurator(),
    private val dataParserFactory: StartAppMediationDataParserFactory =
        StartAppMediationDataParserFactory(),
    private val parametersConfiguratorFactory: StartAppRequestParametersConfiguratorFactory =
        StartAppRequestParametersConfiguratorFactory(),
    private val adAssetsCreatorFactory: StartAppAdAssetsCreatorFactory =
        StartAppAdAssetsCreatorFactory(),
    private val nativeAdFactory: StartAppNativeAdFactory =
        StartAppNativeAdFactory(),
    private val adListenerFactory: StartAppAdListenerFactory =
        StartAppAdListenerFactory()
) : MediatedNativeAdapter() {

    companion object {
        /**
         * Passed as the final argument of StartAppSDK.init on every load.
         */
        private const val ENABLE_RETURN_ADS = false
    }

    /**
     * Holds the ad created by the most recent loadAd, so each call replaces it. It stays null
     * until a load gets past validation and SDK setup.
     */
    private var startAppNativeAd: StartAppNativeAd? = null

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val dataParser = dataParserFactory.create(localExtras, serverExtras)
            val identifier = dataParser.parseStartAppIdentifier()
            val appID = identifier.appId
            val accountID = identifier.accountId

            // isNullOrEmpty rejects both null and "" for either ID. The return after reporting
            // stops the SDK from being initialized with unusable credentials.
            if (appID.isNullOrEmpty() || accountID.isNullOrEmpty()) {
                val error = startAppAdapterErrorConverter.convertToRequestError(
                        "Invalid ad request parameters"
                )

                mediatedNativeAdapterListener.onAdFailedToLoad(error)
                return
            }

            val requestParametersConfigurator =
                parametersConfiguratorFactory.create(dataParser)

            // Runs on every loadAd call, before consent is applied and before the ad is created.
            StartAppSDK.init(
                    context,
                    accountID,
                    appID,
                    requestParametersConfigurator.configureSdkAdPreferences(),
                    ENABLE_RETURN_ADS
            )

            StartAppAd.disableSplash()

            startAppSdkConfigurator.configureUserConsent(context, dataParser)

            val adAssetsCreator = adAssetsCreatorFactory.create(context)

            startAppNativeAd = nativeAdFactory.create(context)

            val nativeAdPreferences =
                requestParametersConfigurator.configureNativeAdPreferences()

            // The non-null assertion depends on the assignment just above. The listener receives
            // this same ad instance, and from here on results are reported only through that
            // listener.
            startAppNativeAd?.loadAd(
                nativeAdPreferences,
                adListenerFactory.create(
                    startAppNativeAd!!,
                    startAppAdapterErrorConverter,
                    adAssetsCreator,
                    identifier,
                    mediatedNativeAdapterListener
                )
            )
        } catch (throwable: Throwable) {
            // Anything thrown by parsing, SDK setup or ad creation becomes an internal error
            // carrying the throwable's message, which may be null.
            val internalError =
                startAppAdapterErrorConverter.convertToInternalError(throwable.message)

            mediatedNativeAdapterListener.onAdFailedToLoad(internalError)
        }
    }

    /**
     * Delegates to the provider, so nothing here depends on load state.
     */
    override fun getAdapterInfo(): AdapterInfo = adapterInfoProvider.adapterInfo
}
