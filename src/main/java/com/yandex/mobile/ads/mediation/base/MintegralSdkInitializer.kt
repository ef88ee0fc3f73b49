/*
 * Consent is applied on every call, before the already-initialised check, so later requests can
 * still change it. The first listener queued in InitCallbacks starts sdk.init, and later ones only
 * join the queue. All queued listeners are told together on success or failure. A failure empties
 * the queue but leaves the flag false, so the next call starts the SDK again.
 */
package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener

/** Initialises the Mintegral SDK once and tells every listener that waits for it. */
object MintegralSdkInitializer {

    typealias MintegralInitializerListener = com.yandex.mobile.ads.mediation.base.MintegralInitializerListener

    private val listeners = InitCallbacks<MintegralInitializerListener>()
    /**
     * Set only on success. Once it is true, init answers at once without using the queue.
     */
    private var initialized = false

    fun init(context: Context, appId: String, appKey: String, consent: Boolean?, listener: MintegralInitializerListener) {
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        consent?.let { sdk.setConsentStatus(context, if (it) MBridgeConstans.IS_SWITCH_ON else MBridgeConstans.IS_SWITCH_OFF) }
        if (initialized) {
            listener.onInitializeSuccess()
            return
        }
        if (!listeners.add(listener)) return
        sdk.init(sdk.getMBConfigurationMap(appId, appKey), context, object : SDKInitStatusListener {
            override fun onInitSuccess() {
                initialized = true
                listeners.tellAll { it.onInitializeSuccess() }
            }

            override fun onInitFail(errorMessage: String?) = listeners.tellAll { it.onInitializeFailure(errorMessage) }
        })
    }

    /**
     * A removed listener is not told of the result.
     */
    fun removeListener(listener: MintegralInitializerListener) {
        listeners.remove(listener)
    }
}
