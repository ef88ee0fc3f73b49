/*
 * Declares a final class with no members and only a private constructor.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$color {
    private R$color() {
    }
}
