/*
 * Provides an empty final class; no code outside it can construct one.
 */
package io.flutter.plugins.firebase.performance;

public final class R$string {
    private R$string() {
    }
}
