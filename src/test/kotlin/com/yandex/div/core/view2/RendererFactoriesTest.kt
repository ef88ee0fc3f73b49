/*
 * Checks factories returned by static a methods, using providers from p that increment the shared
 * asked counter on every get. The tests require each get to consult every provider once and build
 * a distinct object. Factories without providers must be the same instance on every call, and a
 * throwing provider must end construction at the throw.
 */
package com.yandex.div.core.view2

import dagger.internal.Factory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RendererFactoriesTest {
    private var asked = 0

    @Suppress("UNCHECKED_CAST")
    private fun <T> p(value: Any? = null) = Provider { asked++; value as T }

    @Test
    fun eachGetAsksEveryProviderOnceForANewObject() {
        val factories = listOf<Pair<Factory<*>, Int>>(
            i.a(p(true)) to 1,
            o_2.a(p()) to 1,
            f_2.a(p(), p()) to 2,
            p0.a(p(), p(), p(), p()) to 4,
            q_2.a(p(), p()) to 2,
            s_2.a(p(), p()) to 2,
            t0_2.a(p(), p(), p(), p()) to 4,
            u_2.a(p(), p()) to 2,
            w0_2.a(p(), p()) to 2,
            l_2.a(p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p(), p()) to 19,
        )
        for ((factory, providers) in factories) {
            asked = 0
            assertNotSame(factory.get(), factory.get())
            // Two gets consult each provider twice; for example, 4 providers give asked 8.
            assertEquals(2 * providers, asked)
        }
    }

    @Test
    fun factoriesWithoutProvidersAreSharedAndStillBuildNewObjects() {
        for (factory in listOf(c1_2::a, f1_2::a, h1_2::a, r0_2::a, w_2::a)) {
            assertSame(factory(), factory())
            assertNotSame(factory().get(), factory().get())
        }
    }

    @Test
    fun aThrowingProviderStopsConstruction() {
        val factory = t0_2.a(p(), Provider { throw IllegalStateException() }, p(), p())
        assertThrows(IllegalStateException::class.java) { factory.get() }
        // Asked is 1, so providers are consulted in order and the last two are never reached.
        assertEquals(1, asked)
    }
}
