/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package app.support;

public abstract class BaseEvent2 {}
