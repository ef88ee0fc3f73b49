/*
 * Declares a final public class with no members; k_2 and o0_2 each hold one in a field.
 */
package com.yandex.div.core.view2;

public final class v_2 {
}
