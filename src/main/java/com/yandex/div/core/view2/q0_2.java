/*
 * Declares a final public class with no members; r_2 holds one in a field.
 */
package com.yandex.div.core.view2;

public final class q0_2 {
}
