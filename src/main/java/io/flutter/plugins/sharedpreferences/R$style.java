/*
 * Defines an empty final class that code outside it can never instantiate.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$style {
    private R$style() {
    }
}
