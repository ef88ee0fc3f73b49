/*
 * Holds eleven public constant int arrays, each filled once by the static block when the class
 * loads, while the private constructor keeps the class from being instantiated.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$styleable {
    public static final int[] f;
    public static final int[] g;
    public static final int[] d;
    public static final int[] k;
    public static final int[] b;
    public static final int[] e;
    public static final int[] j;
    public static final int[] i;
    public static final int[] a;
    public static final int[] c;
    public static final int[] h;

    private R$styleable() {
    }

    static {
        // Each array reference is assigned only here; final fixes the reference but not the
        // elements, so callers could still overwrite entries.
        a = new int[]{2130903075, 2130903077};
        b = new int[]{2130903128};
        c = new int[]{2130903541, 2130903571};
        d = new int[]{16843173, 16843551, 16844359, 2130903125, 2130903354};
        e = new int[]{2130903316, 2130903317, 2130903318, 2130903319, 2130903320, 2130903321, 2130903322};
        // f and g are zero-length arrays, so any loop over them runs no iterations.
        f = new int[0];
        g = new int[0];
        h = new int[]{16843173, 16844052};
        i = new int[]{2130903533, 2130903565, 2130903566};
        j = new int[]{2130903194, 2130903292, 2130903293, 2130903584, 2130903585, 2130903586, 2130903587};
        k = new int[]{2130903526, 2130903584, 2130903585, 2130903586, 2130903587};
    }
}
