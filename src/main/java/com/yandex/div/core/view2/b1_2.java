/*
 * Declares a final public class with no fields, constructors or methods.
 */
package com.yandex.div.core.view2;

public final class b1_2 {
}
