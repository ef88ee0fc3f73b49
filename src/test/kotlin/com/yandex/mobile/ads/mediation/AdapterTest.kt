package com.yandex.mobile.ads.mediation

import android.app.Activity
import android.os.Looper
import java.lang.reflect.Proxy
import mediatedbase.BidderTokenListener
import mediatedbase.MediatedAdRequestError
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the adapter tests share: an Activity, a recording host listener and the main looper. */
@RunWith(RobolectricTestRunner::class)
abstract class AdapterTest {
    val calls = mutableListOf<String>()
    var loaded: Any? = null
    val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Records each callback's name, with the error code of a failure. */
    inline fun <reified T> listener(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val error = args?.firstOrNull() as? MediatedAdRequestError
            calls += method.name + (error?.let { "(${it.code})" } ?: "")
            if (method.name == "onAdLoaded") loaded = args?.first()
            null
        } as T

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Records each bidder token, or "failed". */
    val tokens = mutableListOf<String>()
    val tokenListener = object : BidderTokenListener {
        override fun onBidderTokenLoaded(token: String) { tokens += token }
        override fun onBidderTokenFailedToLoad(message: String) { tokens += "failed" }
    }
}
