/*
 * Provides a memberless final class; its private constructor stops outside construction.
 */
package io.flutter.plugins.firebase.performance;

public final class R$integer {
    private R$integer() {
    }
}
