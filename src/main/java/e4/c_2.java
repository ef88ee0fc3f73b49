/*
 * Declares the public class c_2, which has no fields or methods.
 */
package e4;

public class c_2 {
}
