package com.yandex.div.core.view2;

/** Built by its factory; keeps what it is given. */
public final class e_2 {
    private final o0_2 state;
    private final k_2 presenter;

    public e_2(o0_2 state,
               k_2 presenter) {
        this.state = state;
        this.presenter = presenter;
    }
}
