/*
 * Declares an empty public class with no fields or methods.
 */
package app.support;

public class IndexTypeMapping {
}
