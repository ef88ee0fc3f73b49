/*
 * Declares the public class a_2, which has no fields or methods.
 */
package s3;

public class a_2 {
}
