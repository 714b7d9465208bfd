/*
 * Declares an empty abstract class with no fields or methods to extend.
 */
package app.support;

public abstract class BaseMarker7 {}
