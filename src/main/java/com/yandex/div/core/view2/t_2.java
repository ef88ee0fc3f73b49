package com.yandex.div.core.view2;

import java.util.Map;

/** Built by its factory; keeps what it is given. */
public final class t_2 {
    private final Map<String, ? extends t3.b_2> map;
    private final t3.b_2 defaultValue;

    public t_2(Map<String, ? extends t3.b_2> map,
               t3.b_2 defaultValue) {
        this.map = map;
        this.defaultValue = defaultValue;
    }
}
