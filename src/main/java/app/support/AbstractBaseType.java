/*
 * Empty abstract base class with no fields or methods for subclasses.
 */
package app.support;

public abstract class AbstractBaseType {}
