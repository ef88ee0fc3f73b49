/*
 * Declares the public class w_2, which has no fields or methods.
 */
package e4;

public class w_2 {
}
