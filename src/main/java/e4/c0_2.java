/*
 * Declares the public class c0_2, which has no fields or methods.
 */
package e4;

public class c0_2 {
}
