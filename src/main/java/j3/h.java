/*
 * Declares the public class h, which has no fields or methods.
 */
package j3;

public class h {
}
