/*
 * Loads Mintegral native ads for the mediation layer and also supplies Mintegral bidder tokens.
 * loadAd parses identifiers, consent and bid id from the local and server extras, then starts the
 * Mintegral SDK with the app id and key. On successful init, the SDK's native properties for the
 * placement and ad unit are copied and extended, an ad object is built from them with the bid id,
 * given a MintegralNativeListener and loaded. Missing identifiers, init failure and any throwable
 * during setup each end in onAdFailedToLoad with an error from errorFactory.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.mbridge.msdk.out.MBNativeHandler
import com.yandex.mobile.ads.mediation.base.MintegralAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.MintegralAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MintegralBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MintegralIdentifiers
import com.yandex.mobile.ads.mediation.base.MintegralMediationDataParser
import com.yandex.mobile.ads.mediation.base.MintegralSdkInitializer
import com.yandex.mobile.ads.mediation.nativeads.common.MBCommonNativeAdProvider
import mediatedbase.AdapterInfo
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader
import mediated.MediatedNativeAdapter
import mediated.MediatedNativeAdapterListener

class MintegralNativeAdapter @JvmOverloads constructor(
    private val errorFactory: MintegralAdapterErrorFactory = MintegralAdapterErrorFactory(),
    private val adapterInfoProvider: MintegralAdapterInfoProvider = MintegralAdapterInfoProvider(),
    private val bidderTokenLoader: MintegralBidderTokenLoader = MintegralBidderTokenLoader(),
    private val mbCommonNativeAdProvider: MBCommonNativeAdProvider = MBCommonNativeAdProvider()
) : MediatedNativeAdapter(), MediatedBidderTokenLoader {

    // Copies the SDK's native properties and adds ad count, video support and image preloading
    private fun configure(adProperties: Map<String, Any>): MutableMap<String, Any> {
        // Copying keeps the map returned by the SDK unmodified; the puts below override any
        // existing values, so an incoming ad_num of 3 becomes 1.
        val nativeProperties = adProperties.toMutableMap()
        // AD_QUANTITY is 1, so each load asks for a single ad.
        nativeProperties["ad_num"] = AD_QUANTITY
        nativeProperties["videoSupport"] = true
        nativeProperties["isPreloadImg"] = true
        return nativeProperties
    }

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        val dataParser = MintegralMediationDataParser(localExtras, serverExtras)

        // Catching Throwable also covers Errors thrown while parsing or starting init; the
        // message, or a fallback text, is reported as an init failure.
        try {
            val identifiers = dataParser.parseMintegralIdentifiers()
            // Without identifiers the SDK is never initialized and the caller gets an
            // invalid-parameters error.
            if (identifiers != null) {
                val userConsent = dataParser.parseUserConsent()
                // The bid id is parsed now and captured by the listener, so the later load uses
                // the value from this request.
                val initListener = createInitListener(
                    context,
                    identifiers,
                    mediatedNativeAdapterListener,
                    dataParser.parseBidId()
                )

                MintegralSdkInitializer.init(
                    context,
                    identifiers.appId,
                    identifiers.appKey,
                    userConsent,
                    initListener
                )
            } else {
                mediatedNativeAdapterListener.onAdFailedToLoad(errorFactory.createInvalidParametersError())
            }
        } catch (e: Throwable) {
            mediatedNativeAdapterListener.onAdFailedToLoad(
                errorFactory.createFailedToInitError(e.message ?: "Failed to load ad")
            )
        }
    }

    private fun loadNativeAd(
        context: Context,
        placementId: String,
        adUnitId: String,
        adapterListener: MediatedNativeAdapterListener,
        bidId: String
    ) {
        // The SDK builds the base property map for the placement and unit, and configure then adds
        // the ad count, video and image-preload settings.
        val adParams = MBNativeHandler.getNativeProperties(placementId, adUnitId).let(::configure)
        // Inside apply, this is the provided ad object; the listener is attached before load so
        // the ad's callbacks reach it, and it also receives the ad itself.
        mbCommonNativeAdProvider.provideMbNativeAd(context, adParams, bidId).apply {
            setAdListener(MintegralNativeListener(adapterListener, errorFactory, this))
            load()
        }
    }

    private fun createInitListener(
        context: Context,
        identifiers: MintegralIdentifiers,
        adapterListener: MediatedNativeAdapterListener,
        bidId: String
    ): MintegralSdkInitializer.MintegralInitializerListener =
        object : MintegralSdkInitializer.MintegralInitializerListener {

            override fun onInitializeSuccess() {
                // Loading starts only from this callback, so no ad is requested unless
                // initialization succeeds.
                loadNativeAd(
                    context,
                    identifiers.placementId,
                    identifiers.adUnitId,
                    adapterListener,
                    bidId
                )
            }

            override fun onInitializeFailure(message: String?) {
                // A null failure message is replaced by fixed text so the error always carries a
                // description.
                adapterListener.onAdFailedToLoad(
                    errorFactory.createFailedToInitError(message ?: "Failed to initialize Mintegral SDK")
                )
            }
        }

    override fun getAdapterInfo(): AdapterInfo = adapterInfoProvider.adapterInfo

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: BidderTokenListener
    ) {
        // The extras are ignored; the token request depends only on the context and reports
        // through the given listener.
        bidderTokenLoader.loadBidderToken(context, listener)
    }

    private companion object {
        const val AD_QUANTITY = 1
    }
}
