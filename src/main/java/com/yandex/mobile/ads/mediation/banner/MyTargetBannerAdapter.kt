/*
 * Adapts myTarget banners to the mediation banner interface. loadBanner turns local and server
 * extras into a parser and checks the slot id and size. It then applies privacy settings, builds
 * and configures a MyTargetView, and loads it either from a bid id or by a normal request. Results
 * reach the mediation listener through the listener built by viewListenerFactory. The created view
 * is kept in myTargetView so onInvalidate can detach and destroy it. loadBidderToken works apart
 * from banner loading and needs only a size derived from the width and height extras.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.banner.size.MyTargetAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MyTargetBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfiguratorFactory

import mediatedbanner.MediatedBannerAdapter
import mediatedbanner.BannerSize

import mediatedbase.AdapterInfo
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader

class MyTargetBannerAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter = MyTargetAdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: MyTargetAdapterInfoProvider = MyTargetAdapterInfoProvider(),
    private val adSizeConfigurator: MyTargetAdSizeConfigurator = MyTargetAdSizeConfigurator(),
    private val bidderTokenLoader: MyTargetBidderTokenLoader = MyTargetBidderTokenLoader(),
    private val dataParserFactory: MyTargetMediationDataParserFactory = MyTargetMediationDataParserFactory(),
    private val requestParametersConfiguratorFactory: MyTargetRequestParametersConfiguratorFactory =
        MyTargetRequestParametersConfiguratorFactory(),
    private val viewFactory: MyTargetViewFactory = MyTargetViewFactory(),
    private val viewListenerFactory: MyTargetViewListenerFactory = MyTargetViewListenerFactory(),
) : MediatedBannerAdapter(), MediatedBidderTokenLoader {

    /**
     * Holds the view from the latest loadBanner call that got through its load call without
     * throwing. It stays null if no request ever got that far, and then onInvalidate does nothing.
     */
    private var myTargetView: MyTargetView? = null

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String?>
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)

            val slotId = mediationDataParser.parseSlotId()
            val requestedAdSize = adSizeConfigurator.calculateAdSize(context, mediationDataParser)
            // Either missing value ends the request with a request error before any view is
            // created or any privacy settings are applied.
            if (slotId == null || requestedAdSize == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(
                    myTargetAdapterErrorConverter.convertToRequestError("Invalid ad request parameters")
                )
                return
            }

            myTargetPrivacyConfigurator.configureUserPolicies(mediationDataParser)
            val requestParametersConfigurator =
                requestParametersConfiguratorFactory.create(mediationDataParser)

            val myTargetView = viewFactory.create(context)
            // The listener is set before any load call, so the callbacks from that load reach the
            // mediation listener.
            myTargetView.setListener(
                viewListenerFactory.create(
                    bannerAdapterListener = mediatedBannerAdapterListener,
                    myTargetAdapterErrorConverter = myTargetAdapterErrorConverter
                )
            )

            myTargetView.setAdSize(requestedAdSize)
            myTargetView.setSlotId(slotId)
            // Automatic refresh of the ad is turned off through the companion constant.
            myTargetView.setRefreshAd(AUTO_REFRESH_ENABLED)

            // The configurator writes its values into the view's own custom parameters object, so
            // they are part of the load started below.
            myTargetView.customParams.apply {
                requestParametersConfigurator.configureRequestParameters(this)
            }

            // A bid id in the parsed data switches to bid-based loading. Without one, a plain load
            // for the slot id is started.
            val bid = mediationDataParser.parseBidId()
            if (bid != null) {
                myTargetView.loadFromBid(bid)
            } else {
                myTargetView.load()
            }

            // This is stored only after the load call returns. If anything above throws, the catch
            // reports an internal error and the field keeps its earlier value.
            this.myTargetView = myTargetView
        } catch (error: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(
                myTargetAdapterErrorConverter.convertToInternalError(error.message)
            )
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String?>,
        listener: BidderTokenListener
    ) {
        // Width and height arrive as strings and are parsed with toIntOrNull. "320" gives 320,
        // while a missing or non-numeric value gives null, and the configurator then decides
        // whether a size results.
        val requestedAdSize = adSizeConfigurator.calculateAdSize(
            context,
            width = extras["width"]?.toIntOrNull(),
            height = extras["height"]?.toIntOrNull()
        )

        if (requestedAdSize != null) {
            bidderTokenLoader.loadBidderToken(
                context,
                listener,
                BannerSize(requestedAdSize.width, requestedAdSize.height)
            )
        } else {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }

    override fun onInvalidate() {
        // The listener is cleared before destroy, so any callback the view raises afterwards does
        // not reach the mediation listener.
        myTargetView?.apply {
            setListener(null)
            destroy()
        }
    }

    override fun getAdapterInfo(): AdapterInfo = adapterInfoProvider.getAdapterInfo()

    /**
     * Returning false keeps impressions of these banners out of the framework's automatic
     * tracking.
     */
    override fun shouldTrackImpressionAutomatically(): Boolean = false

    companion object {
        private const val AUTO_REFRESH_ENABLED = false
    }
}
