package com.yandex.div.core.view2;

import java.util.Map;

import z6.a_2;

public final class u_2 implements v5.c_2<t_2> {
    private final a_2<Map<String, ? extends t3.b_2>> a;
    private final a_2<t3.b_2> b;

    public u_2(a_2<Map<String, ? extends t3.b_2>> mapProvider,
               a_2<t3.b_2> defaultProvider) {
        this.a = mapProvider;
        this.b = defaultProvider;
    }

    public static u_2 a(a_2<Map<String, ? extends t3.b_2>> mapProvider,
                        a_2<t3.b_2> defaultProvider) {
        return new u_2(mapProvider, defaultProvider);
    }

    /**
     * The wildcard lets maps of any b_2 subtype fit. The map goes to t_2 as given, with the
     * default as a separate argument.
     */
    public static t_2 c(Map<String, ? extends t3.b_2> map,
                        t3.b_2 defaultProvider) {
        return new t_2(map, defaultProvider);
    }

    @Override
    public t_2 get() {
        return c(a.get(), b.get());
    }
}
