/*
 * Declares an empty final class whose private constructor prevents any outside instances.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$drawable {
    private R$drawable() {
    }
}
