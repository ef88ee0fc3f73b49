/*
 * Defines an empty final class that cannot be instantiated or subclassed.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$attr {
    private R$attr() {
    }
}
