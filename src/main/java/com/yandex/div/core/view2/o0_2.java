/*
 * Keeps a Context, a v_2 and two objects from package c5 in final fields, each set once by the
 * constructor.
 */
package com.yandex.div.core.view2;

import android.content.Context;

/** Built by its factory; keeps what it is given. */
public final class o0_2 {
    private final Context context;
    private final c5.j_2 config;
    private final v_2 parent;
    private final c5.l_2 settings;

    /**
     * Arguments are stored unchanged; nulls are not rejected.
     */
    public o0_2(Context context,
                c5.j_2 config,
                v_2 parent,
                c5.l_2 settings) {
        this.context = context;
        this.config = config;
        this.parent = parent;
        this.settings = settings;
    }
}
