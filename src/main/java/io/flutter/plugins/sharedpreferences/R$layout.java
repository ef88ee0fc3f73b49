/*
 * Provides an empty final class; its lone constructor is private, so no instances.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$layout {
    private R$layout() {
    }
}
