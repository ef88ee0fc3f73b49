package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGSdk

/** Initialises the Pangle SDK once for all adapters and tells every callback that waits for it. */
class PangleInitializer(private val configProvider: PangleInitialisationConfigProvider) {

    fun initialize(appId: String, consent: Boolean?, context: Context, listener: PangleInitCallback) {
        if (PAGSdk.isInitSuccess()) {
            listener.onSuccess()
            return
        }
        waiting += listener
        // Only the first waiting callback starts the SDK.
        if (waiting.size > 1) return
        PAGSdk.init(context, configProvider.get(appId, consent), object : PAGSdk.PAGInitCallback {
            override fun success() = notifyWaiting { it.onSuccess() }

            override fun fail(code: Int, message: String) = notifyWaiting { it.onError(code, message) }
        })
    }

    fun removeListener(listener: PangleInitCallback) {
        waiting -= listener
    }

    interface PangleInitCallback {

        fun onSuccess()

        fun onError(code: Int, message: String)
    }

    private companion object {
        private val waiting = mutableListOf<PangleInitCallback>()

        private fun notifyWaiting(action: (PangleInitCallback) -> Unit) {
            val callbacks = waiting.toList()
            waiting.clear()
            callbacks.forEach(action)
        }
    }
}
