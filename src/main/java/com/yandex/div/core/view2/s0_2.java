/*
 * Keeps three objects from package j3 and one from e4 in final fields, each set once by the
 * constructor.
 */
package com.yandex.div.core.view2;

/** Built by its factory; keeps what it is given. */
public final class s0_2 {
    private final j3.j_2 source;
    private final j3.w1_2 storage;
    private final j3.k_2 cache;
    private final e4.c_2 logger;

    /**
     * Arguments are stored unchanged, without null checks.
     */
    public s0_2(j3.j_2 source,
                j3.w1_2 storage,
                j3.k_2 cache,
                e4.c_2 logger) {
        this.source = source;
        this.storage = storage;
        this.cache = cache;
        this.logger = logger;
    }
}
