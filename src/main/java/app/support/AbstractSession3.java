/*
 * An abstract base type with no fields or methods, so it adds no state or behavior of its own.
 */
package app.support;

public abstract class AbstractSession3 {}
