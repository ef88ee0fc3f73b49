/*
 * Google's AdListener callbacks carry no view, so onAdLoaded passes the host the view given at
 * construction. Load errors go through errorConverter. AdListener callbacks not overridden here,
 * such as opened and closed, are not forwarded.
 */
package com.yandex.mobile.ads.mediation.banner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import mediatedbanner.MediatedBannerAdapter

/** Reports the Google banner view's events to the host's listener. */
internal class GoogleAdViewListenerAdapter(
    private val adView: BaseAdView,
    private val errorConverter: GoogleAdapterErrorConverter,
    private val listener: MediatedBannerAdapter.Listener,
) : AdListener() {

    override fun onAdLoaded() = listener.onAdLoaded(adView)

    override fun onAdFailedToLoad(error: LoadAdError) =
        listener.onAdFailedToLoad(errorConverter.convertToRequestError(error))

    override fun onAdClicked() = listener.onAdClicked()

    override fun onAdImpression() = listener.onAdImpression()
}
