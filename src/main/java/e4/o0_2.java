/*
 * Declares the public class o0_2, which has no fields or methods.
 */
package e4;

public class o0_2 {
}
