/*
 * Drives one adapter through a full ad lifecycle inside a JUnit test. The adapter is built by
 * reflection and dispatched on its type. Every listener it receives is a dynamic proxy that prints
 * each callback and stores the first argument of onAdLoaded in loaded, which the banner and native
 * branches then read. The main looper is idled after each adapter call so that posted callbacks
 * run before the next step, and onInvalidate is the final call.
 */
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import interstitial.BaseInterstitialAdapter
import java.lang.reflect.Proxy
import mediated.MediatedNativeAd
import mediated.MediatedNativeAdapter
import mediatedbanner.MediatedBannerAdapter
import mediatedbase.MediatedBidderTokenLoader
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rewarded.MediatedRewardedAdapter

/**
 * The host's part, run under Robolectric: creates the adapter named by -Dadapter, loads it with
 * -Dlocal and -Dserver ("k=v,..."), prints every callback, then shows, attaches or binds the ad.
 */
@RunWith(RobolectricTestRunner::class)
class MediationHost {
    /**
     * Holds the last value passed to any proxy's onAdLoaded and stays null if no load succeeds;
     * the safe casts below skip it when its type does not match the branch.
     */
    private var loaded: Any? = null

    @Test
    fun run() {
        // Needs a no-argument constructor; Class.forName throws if -Dadapter is unset or names no
        // class, which ends the test before any load.
        val adapter = Class.forName(System.getProperty("adapter")).getDeclaredConstructor().newInstance()
        // Each value is typed by its content: -Dlocal=a=true,b=15,c=x gives a Boolean, an Int and
        // a String; only an exact true or false becomes a Boolean.
        val local: Map<String, Any> = extras("local").mapValues { (_, v) -> v.toBooleanStrictOrNull() ?: v.toIntOrNull() ?: v }
        val server = extras("server")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The first matching branch wins; an adapter that matches none goes straight to the token
        // and cleanup steps.
        when (adapter) {
            is MediatedBannerAdapter -> {
                adapter.loadBanner(activity, listener(), local, server)
                // Runs the queued callbacks so that loaded is set before it is read.
                idle()
                (loaded as? View)?.let {
                    // A view reads width and height as zero until it is attached and laid out,
                    // hence the idle before printing.
                    activity.setContentView(FrameLayout(activity).apply { addView(it) })
                    idle()
                    println("banner size: ${it.width}x${it.height}")
                }
            }
            is BaseInterstitialAdapter -> {
                adapter.loadInterstitial(activity, listener(), local, server)
                idle()
                // Printed before show so the output tells whether the load finished; show is
                // called either way.
                println("isLoaded: ${adapter.isLoaded()}")
                adapter.showInterstitial(activity)
            }
            is MediatedRewardedAdapter -> {
                adapter.loadRewardedAd(activity, listener(), local, server)
                idle()
                println("isLoaded: ${adapter.isLoaded()}")
                adapter.showRewardedAd(activity)
            }
            is v2.a_2 -> {
                adapter.loadAppOpenAd(activity, listener(), local, server)
                idle()
                println("isLoaded: ${adapter.isLoaded()}")
                adapter.showAppOpenAd(activity)
            }
            is MediatedNativeAdapter -> {
                adapter.loadAd(activity, listener(), local, server)
                idle()
                (loaded as? MediatedNativeAd)?.let { ad ->
                    val assets = ad.mediatedNativeAdAssets
                    // Prints every public no-argument getter of the assets object except getClass;
                    // a getter named getTitle prints as asset Title followed by its value.
                    assets.javaClass.methods.filter { it.name.startsWith("get") && it.parameterCount == 0 && it.name != "getClass" }
                        .forEach { println("asset ${it.name.removePrefix("get")}: ${it.invoke(assets)}") }
                    // also sets the new FrameLayout as the content view and hands that same layout
                    // to bindNativeAd.
                    ad.bindNativeAd(FrameLayout(activity).also(activity::setContentView))
                }
            }
        }
        idle()
        if (adapter is MediatedBidderTokenLoader) {
            adapter.loadBidderToken(activity, server, listener())
            idle()
        }
        println("adapter info: ${adapter.javaClass.getMethod("getAdapterInfo").invoke(adapter)}")
        // getMethod finds only public methods, inherited ones included; the idle after
        // invalidation runs anything it posts.
        adapter.javaClass.getMethod("onInvalidate").invoke(adapter)
        idle()
    }

    /**
     * Splits on commas, drops pieces without =, and cuts each piece at its first =: a=1,b,c=x=y
     * gives {a=1, c=x=y}. An unset property gives an empty map, and a repeated key keeps its last
     * value.
     */
    private fun extras(name: String): Map<String, String> =
        System.getProperty(name).orEmpty().split(",").filter { "=" in it }
            .associate { it.substringBefore("=") to it.substringAfter("=") }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** A listener of the type the call expects that prints each callback with its arguments. */
    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(this, *args.orEmpty())
        // args is null for no-argument methods, so loaded then becomes null; for any listener
        // type, onAdLoaded's first argument is kept.
        if (method.name == "onAdLoaded") loaded = args?.firstOrNull()
        println("${method.name}(${args.orEmpty().joinToString()})")
        // Returning null suits callbacks that return nothing.
        null
    } as T
}
