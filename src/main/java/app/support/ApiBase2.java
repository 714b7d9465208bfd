/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package app.support;

public abstract class ApiBase2 {
}
