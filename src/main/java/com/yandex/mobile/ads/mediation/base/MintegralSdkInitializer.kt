package com.yandex.mobile.ads.mediation.base

import android.content.Context
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener

/** Initialises the Mintegral SDK once and tells every listener that waits for it. */
object MintegralSdkInitializer {

    typealias MintegralInitializerListener = com.yandex.mobile.ads.mediation.base.MintegralInitializerListener

    private val listeners = mutableListOf<MintegralInitializerListener>()
    private var initialized = false

    fun init(context: Context, appId: String, appKey: String, consent: Boolean?, listener: MintegralInitializerListener) {
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        consent?.let { sdk.setConsentStatus(context, if (it) MBridgeConstans.IS_SWITCH_ON else MBridgeConstans.IS_SWITCH_OFF) }
        if (initialized) {
            listener.onInitializeSuccess()
            return
        }
        listeners += listener
        // Only the first waiting listener starts the SDK.
        if (listeners.size > 1) return
        sdk.init(sdk.getMBConfigurationMap(appId, appKey), context, object : SDKInitStatusListener {
            override fun onInitSuccess() {
                initialized = true
                notifyListeners { it.onInitializeSuccess() }
            }

            override fun onInitFail(errorMessage: String?) = notifyListeners { it.onInitializeFailure(errorMessage) }
        })
    }

    fun removeListener(listener: MintegralInitializerListener) {
        listeners -= listener
    }

    private fun notifyListeners(action: (MintegralInitializerListener) -> Unit) {
        val waiting = listeners.toList()
        listeners.clear()
        waiting.forEach(action)
    }
}
