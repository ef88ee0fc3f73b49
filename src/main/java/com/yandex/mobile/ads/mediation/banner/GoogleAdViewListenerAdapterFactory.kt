/*
 * Wraps one banner view and one host listener in a GoogleAdViewListenerAdapter; the result is
 * typed as AdListener because a public function cannot expose that internal class.
 */
package com.yandex.mobile.ads.mediation.banner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.BaseAdView
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import mediatedbanner.MediatedBannerAdapter

class GoogleAdViewListenerAdapterFactory {

    fun create(
        adView: BaseAdView,
        errorConverter: GoogleAdapterErrorConverter,
        listener: MediatedBannerAdapter.Listener,
    ): AdListener = GoogleAdViewListenerAdapter(adView, errorConverter, listener)
}
