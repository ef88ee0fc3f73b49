/*
 * Declares the public class a0_2, which has no fields or methods.
 */
package e4;

public class a0_2 {
}
