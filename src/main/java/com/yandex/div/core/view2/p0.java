package com.yandex.div.core.view2;

import android.content.Context;

import z6.a_2;

public final class p0 implements v5.c_2<o0_2> {

    private final a_2<Context> a;
    private final a_2<c5.j_2> b;
    private final a_2<v_2> c;
    private final a_2<c5.l_2> d;

    public p0(a_2<Context> contextProvider,
              a_2<c5.j_2> configProvider,
              a_2<v_2> parentProvider,
              a_2<c5.l_2> settingsProvider) {
        this.a = contextProvider;
        this.b = configProvider;
        this.c = parentProvider;
        this.d = settingsProvider;
    }

    public static p0 a(a_2<Context> contextProvider,
                       a_2<c5.j_2> configProvider,
                       a_2<v_2> parentProvider,
                       a_2<c5.l_2> settingsProvider) {
        return new p0(contextProvider, configProvider, parentProvider, settingsProvider);
    }

    public static o0_2 c(Context context,
                         c5.j_2 config,
                         v_2 parent,
                         c5.l_2 settings) {
        // This o0_2 is the class in this package, not the e4 type of the same name that l_2 uses.
        // Arguments keep the order context, config, parent, settings.
        return new o0_2(context, config, parent, settings);
    }

    @Override
    public o0_2 get() {
        // All four providers are resolved on each call, and a fresh o0_2 is returned every time.
        return c(a.get(), b.get(), c.get(), d.get());
    }
}
