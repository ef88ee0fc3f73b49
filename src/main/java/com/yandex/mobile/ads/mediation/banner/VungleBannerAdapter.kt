/*
 * Adapts Vungle banners to the mediation banner interface in two steps. loadBanner checks the
 * identifiers and size, then asks VungleInitializer to initialize the SDK with a callback, and
 * only that callback's onSuccess starts Banners.loadBanner. VungleBannerListener forwards load
 * results to the mediation listener and hands the banner view back through adViewConsumer, which
 * stores it in loadedAd. The pending init callback is kept in initCallbackInstance, so a restarted
 * load can fail the earlier one and onInvalidate can unregister it.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.vungle.warren.AdConfig
import com.vungle.warren.Banners
import com.vungle.warren.VungleBanner
import com.yandex.mobile.ads.mediation.banner.size.VungleAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.VungleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.VungleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.VungleInitializer
import com.yandex.mobile.ads.mediation.base.VungleInitializer.VungleInitCallback
import com.yandex.mobile.ads.mediation.base.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.base.VungleUserDataConfigurator

import mediatedbanner.MediatedBannerAdapter

import mediatedbase.AdapterInfo

class VungleBannerAdapter : MediatedBannerAdapter() {

    private val sizeConfigurator = VungleAdSizeConfigurator()
    private val vungleAdapterInfoProvider = VungleAdapterInfoProvider()
    private val vungleUserDataConfigurator = VungleUserDataConfigurator()
    private val vungleInitializer = VungleInitializer(vungleUserDataConfigurator)

    /**
     * This callback is handed to every VungleBannerListener. It writes the received banner into
     * loadedAd so onInvalidate can destroy it.
     */
    private var adViewConsumer: VungleBannerListener.AdViewConsumer = object : VungleBannerListener.AdViewConsumer {

        override fun adViewReceived(adView: VungleBanner) {
            loadedAd = adView
        }
    }

    internal val errorFactory = VungleAdapterErrorFactory()

    private var loadedAd: VungleBanner? = null
    /**
     * Holds the init callback of the latest loadBanner call. It is replaced on each call and
     * cleared by onInvalidate.
     */
    private var initCallbackInstance: VungleInitCallback? = null


    override fun loadBanner(
        context: Context,
        bannerAdapterListener: MediatedBannerAdapter.Listener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String?>,
    ) {
        val mediationDataParser = VungleMediationDataParser(localExtras, serverExtras)

        try {
            val vungleIdentifiers = mediationDataParser.parseVungleIdentifiers()
            val adSize = sizeConfigurator.calculateAdSize(mediationDataParser)
            // Missing identifiers or a missing size end the request with an invalid parameters
            // error before SDK initialization starts.
            if (vungleIdentifiers == null || adSize == null) {
                bannerAdapterListener.onAdFailedToLoad(errorFactory.createInvalidParametersError())
                return
            }

            val vungleBannerListener = VungleBannerListener(
                bannerAdapterListener = bannerAdapterListener,
                errorFactory = errorFactory,
                adViewConsumer = adViewConsumer,
                adSize = adSize,
            )

            val initCallback = createInitCallback(
                placementId = vungleIdentifiers.placementId,
                size = adSize,
                adapterListener = bannerAdapterListener,
                listener = vungleBannerListener,
            )

            // Init reports through initCallback, and the banner load itself only begins in its
            // onSuccess.
            vungleInitializer.init(mediationDataParser, context, initCallback)
        } catch (error: Throwable) {
            bannerAdapterListener.onAdFailedToLoad(errorFactory.convertUnknownError(error))
        }
    }

    override fun onInvalidate() {
        loadedAd?.destroyAd()
        // Unregisters the pending init callback from the initializer and drops the reference, so a
        // later load finds no earlier callback to fail.
        initCallbackInstance?.let { vungleInitializer.removeListener(it) }
        initCallbackInstance = null
    }

    override fun getAdapterInfo(): AdapterInfo {
        return vungleAdapterInfoProvider.getAdapterInfo()
    }

    override fun shouldTrackImpressionAutomatically(): Boolean = false

    private fun createInitCallback(
        placementId: String,
        size: AdConfig.AdSize,
        adapterListener: MediatedBannerAdapter.Listener,
        listener: VungleBannerListener,
    ): VungleInitCallback {
        // A callback left from an earlier loadBanner call is failed first. Its onError reports an
        // IllegalStateException to the listener of that earlier request.
        initCallbackInstance?.also { callback ->
            callback.onError(IllegalStateException("Loading of Banner ad was restarted unexpectedly."))
        }

        val initCallback = object : VungleInitCallback {

            override fun onSuccess() {
                // Runs once the SDK is ready. It loads the banner with the placement and size
                // checked in loadBanner, and the results go to the VungleBannerListener.
                Banners.loadBanner(placementId, size, listener)
            }

            override fun onError(exception: Exception) {
                adapterListener.onAdFailedToLoad(errorFactory.convertUnknownError(exception))
            }
        }

        // Replaces the stored reference, so only the newest request's callback can later be failed
        // or unregistered.
        this.initCallbackInstance = initCallback
        return initCallback
    }
}
