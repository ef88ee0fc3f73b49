/*
 * Builds o0_2 from an Android Context, a c5.j_2, a v_2 and a c5.l_2. The constructor and its twin
 * a() store the four providers, and get() resolves them and hands the values to c(). c() alone can
 * build an o0_2 from instances already at hand. f_2 in this package takes o0_2 through a provider.
 */
package com.yandex.div.core.view2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class p0 implements Factory<o0_2> {

    private final Provider<Context> contextProvider;
    private final Provider<c5.j_2> configProvider;
    private final Provider<v_2> parentProvider;
    private final Provider<c5.l_2> settingsProvider;

    public p0(Provider<Context> contextProvider,
              Provider<c5.j_2> configProvider,
              Provider<v_2> parentProvider,
              Provider<c5.l_2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.parentProvider = parentProvider;
        this.settingsProvider = settingsProvider;
    }

    public static p0 a(Provider<Context> contextProvider,
                       Provider<c5.j_2> configProvider,
                       Provider<v_2> parentProvider,
                       Provider<c5.l_2> settingsProvider) {
        return new p0(contextProvider, configProvider, parentProvider, settingsProvider);
    }

    public static o0_2 c(Context context,
                         c5.j_2 config,
                         v_2 parent,
                         c5.l_2 settings) {
        return new o0_2(context, config, parent, settings);
    }

    @Override
    public o0_2 get() {
        // Arguments evaluate left to right, so contextProvider is called first and
        // settingsProvider last; a throw stops the remaining calls.
        return c(contextProvider.get(), configProvider.get(), parentProvider.get(), settingsProvider.get());
    }
}
