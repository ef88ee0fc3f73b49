/*
 * Loads a Chartboost banner through the mediation banner interface and reports the result to the
 * mediation listener. loadBanner parses identifiers and size from the extras, initialises the SDK,
 * builds the banner through the factory, links it with a ChartboostBannerAdListener and starts
 * loading through ChartboostAdLoader. The created banner stays in bannerAd until onInvalidate
 * detaches it and drops it. The helper objects are created once per adapter instance and reused
 * for every load.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.chartboost.sdk.ads.Banner
import com.yandex.mobile.ads.mediation.banner.size.ChartboostAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.ChartboostAdLoader
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.ChartboostInitializer
import com.yandex.mobile.ads.mediation.base.ChartboostLocationProvider
import com.yandex.mobile.ads.mediation.base.ChartboostMediationDataParser
import com.yandex.mobile.ads.mediation.base.ChartboostPrivacyPolicyConfigurator
import com.yandex.mobile.ads.mediation.base.ChartboostVersionProvider
import mediatedbanner.MediatedBannerAdapter
import mediatedbase.AdapterInfo

class ChartboostBannerAdapter : MediatedBannerAdapter() {

    private val errorFactory = ChartboostAdapterErrorFactory()
    private val sizeConfigurator: ChartboostAdSizeConfigurator = ChartboostAdSizeConfigurator()
    private val chartboostVersionProvider = ChartboostVersionProvider()
    /**
     * The adapter info provider is built on the shared version provider, and it also supplies the
     * mediation value passed to each banner.
     */
    private val chartboostAdapterInfoProvider = ChartboostAdapterInfoProvider(chartboostVersionProvider)
    private val chartboostPrivacyPolicyConfigurator = ChartboostPrivacyPolicyConfigurator()
    private val chartboostInitializer = ChartboostInitializer(chartboostPrivacyPolicyConfigurator)
    private val chartboostLocationProvider = ChartboostLocationProvider()
    private val bannerAdFactory = ChartboostBannerAdFactory()
    private val chartboostAdLoader = ChartboostAdLoader(errorFactory)

    /**
     * Holds a banner only when the factory returned one. It is null before the first load and
     * after onInvalidate.
     */
    private var bannerAd: Banner? = null

    override fun loadBanner(
        context: Context,
        adapterListener: MediatedBannerAdapter.Listener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        val dataParser = ChartboostMediationDataParser(localExtras, serverExtras)
        try {
            val identifiers = dataParser.parseChartboostIdentifiers()
            val size = sizeConfigurator.calculateAdSize(dataParser)
            // Both values must be present. The error text includes the parsed values, so a missing
            // one appears as null in the message.
            if (identifiers == null || size == null) {
                adapterListener.onAdFailedToLoad(
                    errorFactory.createInvalidParametersError("Invalid ad request parameters: identifiers - $identifiers, size - $size")
                )
                return
            }
            chartboostInitializer.init(context, identifiers.appId, identifiers.appSignature, dataParser)
            val location = chartboostLocationProvider.getLocation(identifiers)
            val bannerAdListener = ChartboostBannerAdListener(adapterListener, errorFactory)
            bannerAd = bannerAdFactory.createBannerAd(
                context = context,
                location = location,
                size = size,
                listener = bannerAdListener,
                mediation = chartboostAdapterInfoProvider.getMediation()
            )?.apply {
                addOnAttachStateChangeListener(bannerAdListener)
                // The listener gets the banner before loading starts, so its callbacks can already
                // refer to it.
                bannerAdListener.bannerAd = this
            }
            // Loading starts only when the factory produced a banner. The banner is passed as the
            // loadable, and both outcomes go straight to the mediation listener.
            bannerAd?.let {
                chartboostAdLoader.loadAd(
                    adLoadable = it,
                    onLoaded = { adapterListener.onAdLoaded(it) },
                    onFailure = { adapterListener.onAdFailedToLoad(it) }
                )
            }
        } catch (throwable: Throwable) {
            // Any throwable from parsing, initialisation, creation or starting the load becomes an
            // internal error carrying its message, which may be null.
            adapterListener.onAdFailedToLoad(errorFactory.createInternalError(throwable.message))
        }
    }

    override fun onInvalidate() {
        bannerAd?.detach()
        // Clearing the field makes a second call do nothing.
        bannerAd = null
    }

    override fun getAdapterInfo(): AdapterInfo = chartboostAdapterInfoProvider.getAdapterInfo()
}
