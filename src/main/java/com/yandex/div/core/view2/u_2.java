/*
 * Builds t_2 from a String-keyed map of t3.b_2 values and one more t3.b_2, both fetched on each
 * get().
 */
package com.yandex.div.core.view2;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class u_2 implements Factory<t_2> {
    /**
     * The wildcard accepts any Map<String, S> whose S extends t3.b_2; through this type only null
     * can be added to the map.
     */
    private final Provider<Map<String, ? extends t3.b_2>> mapProvider;
    private final Provider<t3.b_2> defaultProvider;

    public u_2(Provider<Map<String, ? extends t3.b_2>> mapProvider,
               Provider<t3.b_2> defaultProvider) {
        this.mapProvider = mapProvider;
        this.defaultProvider = defaultProvider;
    }

    public static u_2 a(Provider<Map<String, ? extends t3.b_2>> mapProvider,
                        Provider<t3.b_2> defaultProvider) {
        return new u_2(mapProvider, defaultProvider);
    }

    /**
     * Despite its name, this parameter is a plain t3.b_2 instance, not a Provider.
     */
    public static t_2 c(Map<String, ? extends t3.b_2> map,
                        t3.b_2 defaultProvider) {
        return new t_2(map, defaultProvider);
    }

    @Override
    public t_2 get() {
        return c(mapProvider.get(), defaultProvider.get());
    }
}
