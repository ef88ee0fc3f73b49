package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.ads.Ad
import mediatedbase.MediatedAdRequestError

internal class ChartboostAdLoader(private val errorFactory: ChartboostAdapterErrorFactory) {

    /**
     * An ad that is already cached is reported at once. Otherwise it is cached, and its own
     * callback reports the result.
     */
    fun loadAd(adLoadable: Ad, onLoaded: () -> Unit, onFailure: (MediatedAdRequestError) -> Unit) {
        if (adLoadable.isCached) {
            onLoaded()
            return
        }
        try {
            adLoadable.cache()
        } catch (throwable: Throwable) {
            onFailure(errorFactory.createInternalError(throwable.message))
        }
    }
}
