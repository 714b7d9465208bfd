/*
 * Declares an empty concrete class with no fields or methods.
 */
package app.support;

public class EmptyHolder11 {
}
