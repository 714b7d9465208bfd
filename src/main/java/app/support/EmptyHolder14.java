/*
 * Empty concrete class with no fields, methods or declared constructor.
 */
package app.support;

public class EmptyHolder14 {
}
