package com.yandex.div.core.view2;

/** Built by its factory; keeps what it is given. */
public final class v0_2 {
    private final g1_2 header;
    private final s0_2 state;

    public v0_2(g1_2 header,
                s0_2 state) {
        this.header = header;
        this.state = state;
    }
}
