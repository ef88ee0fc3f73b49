/*
 * Declares a final public class with no members; v0_2 holds one as a field.
 */
package com.yandex.div.core.view2;

public final class g1_2 {
}
