/*
 * Declares the public class j_2, which has no fields or methods.
 */
package j3;

public class j_2 {
}
