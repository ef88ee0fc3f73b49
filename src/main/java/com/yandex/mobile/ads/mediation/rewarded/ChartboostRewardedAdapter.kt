/*
 * Loads and shows Chartboost rewarded ads for the mediation rewarded adapter contract. A load
 * parses identifiers and derives a location from them. It then initializes the SDK with privacy
 * settings, builds a Rewarded ad wired to a ChartboostRewardedListener, and hands the ad to
 * ChartboostAdLoader. rewardedAd is the only state: show and isLoaded read its cached flag, and
 * onInvalidate drops it.
 */
package com.yandex.mobile.ads.mediation.rewarded

import rewarded.MediatedRewardedAdapter
import rewarded.MediatedRewardedAdapterListener
import mediatedbase.AdapterInfo
import android.app.Activity
import android.content.Context
import com.chartboost.sdk.ads.Rewarded
import com.yandex.mobile.ads.mediation.base.ChartboostAdLoader
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.ChartboostInitializer
import com.yandex.mobile.ads.mediation.base.ChartboostLocationProvider
import com.yandex.mobile.ads.mediation.base.ChartboostMediationDataParser
import com.yandex.mobile.ads.mediation.base.ChartboostPrivacyPolicyConfigurator
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger
import com.yandex.mobile.ads.mediation.base.ChartboostVersionProvider

public class ChartboostRewardedAdapter : MediatedRewardedAdapter() {

    private val errorFactory = ChartboostAdapterErrorFactory()
    private val chartboostVersionProvider = ChartboostVersionProvider()
    private val chartboostAdapterInfoProvider = ChartboostAdapterInfoProvider(chartboostVersionProvider)
    private val chartboostPrivacyPolicyConfigurator = ChartboostPrivacyPolicyConfigurator()
    /**
     * The initializer is given the privacy configurator, which the init call uses together with
     * the parser.
     */
    private val chartboostInitializer = ChartboostInitializer(chartboostPrivacyPolicyConfigurator)
    private val chartboostLocationProvider = ChartboostLocationProvider()
    private val chartboostRewardedAdFactory = ChartboostRewardedAdFactory()
    private val chartboostAdLoader = ChartboostAdLoader(errorFactory)

    private var rewardedAd: Rewarded? = null

    override fun loadRewardedAd(
        context: Context,
        adapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // The parser is created outside the try block, so a throw from its constructor is not
        // reported through the listener.
        val dataParser = ChartboostMediationDataParser(localExtras, serverExtras)

        try {
            val identifiers = dataParser.parseChartboostIdentifiers()
            // Missing identifiers end the load with an invalid-parameters error before any SDK
            // initialization.
            if (identifiers == null) {
                adapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createInvalidParametersError("Invalid ad request parameters: identifiers is null")
                )
                return
            }

            val location = chartboostLocationProvider.getLocation(identifiers)
            // The SDK is initialized before the ad is created, using the app id and signature from
            // the parsed identifiers.
            chartboostInitializer.init(
                context,
                identifiers.appId,
                identifiers.appSignature,
                dataParser
            )

            // Forwards the SDK's rewarded events to the mediation listener.
            val rewardedCallback = ChartboostRewardedListener(adapterListener, errorFactory)
            rewardedAd = chartboostRewardedAdFactory.createRewardedAd(
                location,
                rewardedCallback,
                chartboostAdapterInfoProvider.getMediation()
            )

            // The loader receives the listener's loaded and failed methods as references,
            // alongside the callback already attached to the ad.
            rewardedAd?.let { rewardedAd ->
                chartboostAdLoader.loadAd(
                    adLoadable = rewardedAd,
                    onLoaded = adapterListener::onRewardedAdLoaded,
                    onFailure = adapterListener::onRewardedAdFailedToLoad
                )
            }
        } catch (throwable: Throwable) {
            adapterListener.onRewardedAdFailedToLoad(
                errorFactory.createInternalError(throwable.message)
            )
        }
    }

    override fun showRewardedAd(activity: Activity) {
        // Logs the cached flag even when no ad exists, in which case it prints null.
        ChartboostPublicLogger.logD("is ad ready - ${rewardedAd?.isCached()}")
        // Shows only a cached ad; otherwise nothing happens and no error is reported.
        if (isLoaded()) {
            rewardedAd?.show()
        }
    }

    override fun getAdapterInfo(): AdapterInfo {
        return chartboostAdapterInfoProvider.getAdapterInfo()
    }

    override fun isLoaded(): Boolean {
        // The equality check turns a missing ad into false.
        return rewardedAd?.isCached() == true
    }

    override fun onInvalidate() {
        rewardedAd = null
    }
}
