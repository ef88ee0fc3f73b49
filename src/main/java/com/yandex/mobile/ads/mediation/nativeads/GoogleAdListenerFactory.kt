/*
 * Creates the AdListener for a Google native load. A load failure becomes a host request error
 * through the converter. Clicks and impressions pass straight to the host listener.
 */
package com.yandex.mobile.ads.mediation.nativeads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.yandex.mobile.ads.mediation.base.GoogleAdapterErrorConverter
import mediated.MediatedNativeAdapterListener

class GoogleAdListenerFactory {

    /** Reports the native ad's failure, clicks and impressions to the host's listener. */
    fun create(errorConverter: GoogleAdapterErrorConverter, listener: MediatedNativeAdapterListener): AdListener {
        return object : AdListener() {
            /**
             * Successful loads do not arrive here; the AdLoader's loaded listener handles them.
             */
            override fun onAdFailedToLoad(error: LoadAdError) =
                listener.onAdFailedToLoad(errorConverter.convertToRequestError(error))

            override fun onAdClicked() = listener.onAdClicked()

            override fun onAdImpression() = listener.onAdImpression()
        }
    }
}
