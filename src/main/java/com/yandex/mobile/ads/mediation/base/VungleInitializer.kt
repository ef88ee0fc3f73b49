package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

/** Initialises the Vungle SDK once for all adapters and tells every callback that waits for it. */
class VungleInitializer(private val userDataConfigurator: VungleUserDataConfigurator) {

    fun init(mediationDataParser: VungleMediationDataParser, context: Context, callback: VungleInitCallback) {
        userDataConfigurator.configureUserData(mediationDataParser)
        if (Vungle.isInitialized()) {
            callback.onSuccess()
            return
        }
        waiting += callback
        // Only the first waiting callback starts the SDK.
        if (waiting.size > 1) return
        Vungle.init(mediationDataParser.parseVungleIdentifiers()?.appId, context, object : InitCallback {
            override fun onSuccess() = notifyWaiting { it.onSuccess() }

            override fun onError(exception: VungleException) = notifyWaiting { it.onError(exception) }
        })
    }

    fun removeListener(callback: VungleInitCallback) {
        waiting -= callback
    }

    interface VungleInitCallback {

        fun onSuccess()

        fun onError(exception: Exception)
    }

    private companion object {
        private val waiting = mutableListOf<VungleInitCallback>()

        private fun notifyWaiting(action: (VungleInitCallback) -> Unit) {
            val callbacks = waiting.toList()
            waiting.clear()
            callbacks.forEach(action)
        }
    }
}
