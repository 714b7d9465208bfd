/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package app.support;

public abstract class AbstractEmptyBase3 {}
