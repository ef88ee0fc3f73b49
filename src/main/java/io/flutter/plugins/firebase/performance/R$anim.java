/*
 * Declares an empty final class that its private constructor keeps uninstantiable.
 */
package io.flutter.plugins.firebase.performance;

public final class R$anim {
    private R$anim() {
    }
}
