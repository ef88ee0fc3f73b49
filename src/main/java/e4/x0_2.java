/*
 * Declares the public class x0_2, which has no fields or methods.
 */
package e4;

public class x0_2 {
}
