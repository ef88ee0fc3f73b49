/*
 * Declares a memberless final class with a private constructor blocking instantiation.
 */
package io.flutter.plugins.firebase.performance;

public final class R$style {
    private R$style() {
    }
}
