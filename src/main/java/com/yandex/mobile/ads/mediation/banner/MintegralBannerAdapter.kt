/*
 * Loads a Mintegral banner through the mediation banner interface, and also supplies bidder tokens
 * for a requested size. A load parses the identifiers, size, bid id and consent, then hands an
 * init listener to MintegralSdkInitializer. Only when initialisation succeeds does the private
 * loadBanner build an MBBannerView, attach the banner listener and a layout listener, and load
 * either a bid or a regular ad. The init listener, the view and the layout listener are kept in
 * fields so onInvalidate can unregister and release them.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import android.view.ViewTreeObserver
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.yandex.mobile.ads.mediation.banner.size.MintegralAdSizeConfigurator
import com.yandex.mobile.ads.mediation.banner.size.MintegralBannerSize
import com.yandex.mobile.ads.mediation.banner.size.MintegralBannerSizeUtils
import com.yandex.mobile.ads.mediation.base.MintegralAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.MintegralAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MintegralBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MintegralMediationDataParser
import com.yandex.mobile.ads.mediation.base.MintegralSdkInitializer
import mediatedbanner.MediatedBannerAdapter
import mediatedbase.AdapterInfo
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedBidderTokenLoader

class MintegralBannerAdapter : MediatedBannerAdapter(), MediatedBidderTokenLoader {

    private val errorFactory = MintegralAdapterErrorFactory()
    private val adapterInfoProvider = MintegralAdapterInfoProvider()
    private val bidderTokenLoader = MintegralBidderTokenLoader()

    /**
     * Kept after init so onInvalidate can remove it from MintegralSdkInitializer.
     */
    private var initListenerInstance: MintegralSdkInitializer.MintegralInitializerListener? = null
    private var bannerView: MBBannerView? = null
    /**
     * Held so it can be removed from the banner's view tree observer when the adapter is
     * invalidated.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val bannerSizeUtils: MintegralBannerSizeUtils = MintegralBannerSizeUtils()
    private val adSizeConfigurator = MintegralAdSizeConfigurator(bannerSizeUtils)

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapter.Listener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        val dataParser = MintegralMediationDataParser(localExtras, serverExtras)
        // The configurator computes the size from the parsed extras, and a null size fails the
        // load below.
        val size: MintegralBannerSize? = adSizeConfigurator.calculateAdSize(dataParser)
        try {
            val identifiers = dataParser.parseMintegralIdentifiers()
            val bidId = dataParser.parseBidId()
            // Missing identifiers or a missing size fail the load immediately, before the SDK is
            // initialised.
            if (identifiers == null || size == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.createInvalidParametersError())
                return
            }
            val listener = createInitListener(
                context,
                size,
                identifiers.placementId,
                identifiers.adUnitId,
                mediatedBannerAdapterListener,
                bidId
            )
            // Consent is passed to the initializer along with the app id and key.
            val hasUserConsent = dataParser.parseUserConsent()
            MintegralSdkInitializer.init(
                context,
                identifiers.appId,
                identifiers.appKey,
                hasUserConsent,
                listener,
            )
            initListenerInstance = listener
        } catch (throwable: Throwable) {
            // A throwable without a message gets a fixed fallback text.
            val message = throwable.message ?: "Failed to load ad"
            mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.createFailedToInitError(message))
        }
    }

    override fun loadBidderToken(context: Context, extras: Map<String, String>, listener: BidderTokenListener) {
        // Width and height come from the "width" and "height" extras. Missing or non-numeric
        // values become null before they reach the configurator.
        val size = adSizeConfigurator.calculateAdSize(extras["width"]?.toIntOrNull(), extras["height"]?.toIntOrNull())
        if (size !== null) {
            // The calculated size is passed on as a mediation BannerSize with the same width and
            // height.
            bidderTokenLoader.loadBidderToken(context, listener, mediatedbanner.BannerSize(size.width, size.height))
        } else {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }

    /**
     * The init and layout listeners are unregistered before the view is released, and all
     * references are cleared, so repeated calls do nothing.
     */
    override fun onInvalidate() {
        initListenerInstance?.let(MintegralSdkInitializer::removeListener)
        initListenerInstance = null
        layoutListener?.let { bannerView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        bannerView?.release()
        bannerView = null
    }

    override fun getAdapterInfo(): AdapterInfo = adapterInfoProvider.adapterInfo

    private fun loadBanner(
        context: Context,
        size: MintegralBannerSize,
        placementId: String?,
        adUnitId: String?,
        listener: MediatedBannerAdapter.Listener,
        bidId: String?,
    ) {
        bannerView = MBBannerView(context).apply {
            // The same converted values are used both to init the view and for the layout checks
            // below.
            val width = bannerSizeUtils.dpToPx(size.width)
            val height = bannerSizeUtils.dpToPx(size.height)

            init(BannerSize(5, width, height), placementId, adUnitId)
            setBannerAdListener(MintegralBannerListener(this, listener, errorFactory))
            // This runs on every global layout pass and re-applies the pixel size to the view's
            // current layout params when they differ; an unconditional relayout would never end.
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val layoutParams = layoutParams
                // For example, if width is 960 and the layout params are 1080 wide, the params are
                // set to 960 and a layout is requested. The next pass finds them equal and does
                // nothing.
                if (layoutParams.width != width || layoutParams.height != height) {
                    layoutParams.width = width
                    layoutParams.height = height
                    requestLayout()
                }
            }.also(viewTreeObserver::addOnGlobalLayoutListener)

            // A null or empty bid id means a regular load; otherwise the ad is loaded from that
            // bid.
            if (bidId.isNullOrEmpty()) {
                load()
            } else {
                loadFromBid(bidId)
            }
        }
    }

    private fun createInitListener(
        context: Context,
        size: MintegralBannerSize,
        placementId: String?,
        adUnitId: String?,
        listener: MediatedBannerAdapter.Listener,
        bidId: String?,
    ): MintegralSdkInitializer.MintegralInitializerListener {
        // The returned listener captures all the load arguments, so the view is built only after
        // the SDK reports success.
        return object : MintegralSdkInitializer.MintegralInitializerListener {
            override fun onInitializeSuccess() {
                loadBanner(context, size, placementId, adUnitId, listener, bidId)
            }

            override fun onInitializeFailure(message: String) {
                listener.onAdFailedToLoad(errorFactory.createFailedToInitError())
            }
        }
    }
}
