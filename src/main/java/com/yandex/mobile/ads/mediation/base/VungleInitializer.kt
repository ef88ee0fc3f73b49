/*
 * Starts the Vungle SDK through a set of waiting callbacks held at companion level, so all
 * instances share it. Each call first pushes the user's consent and age data. It then either
 * reports success at once or enters its callback in that set.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

/** Initialises the Vungle SDK once for all adapters and tells every callback that waits for it. */
class VungleInitializer(private val userDataConfigurator: VungleUserDataConfigurator) {

    fun init(mediationDataParser: VungleMediationDataParser, context: Context, callback: VungleInitCallback) {
        // User data is applied before the initialized check, so every load passes on its own
        // consent and age values even after the SDK is up.
        userDataConfigurator.configureUserData(mediationDataParser)
        if (Vungle.isInitialized()) {
            callback.onSuccess()
            return
        }
        // When the waiting set's add returns false, this call starts no init of its own.
        if (!waiting.add(callback)) return
        // The app id is null when the server extras lack either the app id or the placement id,
        // since the parser returns null for both cases.
        Vungle.init(mediationDataParser.parseVungleIdentifiers()?.appId, context, object : InitCallback {
            override fun onSuccess() = waiting.tellAll { it.onSuccess() }

            override fun onError(exception: VungleException) = waiting.tellAll { it.onError(exception) }
        })
    }

    /**
     * Drops the callback from the waiting set, so the result of a pending init no longer reaches
     * it.
     */
    fun removeListener(callback: VungleInitCallback) {
        waiting.remove(callback)
    }

    interface VungleInitCallback {

        fun onSuccess()

        fun onError(exception: Exception)
    }

    private companion object {
        private val waiting = InitCallbacks<VungleInitCallback>()
    }
}
