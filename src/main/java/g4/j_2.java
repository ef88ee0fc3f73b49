/*
 * Declares the public class j_2, which has no fields or methods.
 */
package g4;

public class j_2 {
}
