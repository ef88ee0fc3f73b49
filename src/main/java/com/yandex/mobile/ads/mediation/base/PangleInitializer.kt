/*
 * The waiting queue lives in the companion object, so every instance shares it. An SDK that is
 * already initialised answers at once. Otherwise the first queued callback starts PAGSdk.init, and
 * a failure empties the queue so the next call retries.
 */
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
        if (!waiting.add(listener)) return
        // The app id and consent of the first queued call decide the config. Those given by later
        // callers are not used.
        PAGSdk.init(context, configProvider.get(appId, consent), object : PAGSdk.PAGInitCallback {
            override fun success() = waiting.tellAll { it.onSuccess() }

            override fun fail(code: Int, message: String) = waiting.tellAll { it.onError(code, message) }
        })
    }

    fun removeListener(listener: PangleInitCallback) {
        waiting.remove(listener)
    }

    interface PangleInitCallback {

        fun onSuccess()

        fun onError(code: Int, message: String)
    }

    private companion object {
        private val waiting = InitCallbacks<PangleInitCallback>()
    }
}
