/*
 * Declares a final class with no content and a private, empty constructor.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$integer {
    private R$integer() {
    }
}
