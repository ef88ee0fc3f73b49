/*
 * Defines a memberless final class that outside code can neither instantiate nor extend.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$id {
    private R$id() {
    }
}
