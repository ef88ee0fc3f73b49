package com.yandex.div.core.view2;

public final class f1_2 implements v5.c_2<e1_2> {
    /**
     * Holder idiom: the shared factory is built once, on first a() call.
     */
    private static final class a_2 {
        private static final f1_2 a = new f1_2();
    }

    public static f1_2 a() {
        return a_2.a;
    }

    public static e1_2 c() {
        return new e1_2();
    }

    @Override
    public e1_2 get() {
        // Returns a new e1_2 each call; nothing is cached here.
        return c();
    }
}
