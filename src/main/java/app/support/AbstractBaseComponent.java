/*
 * An empty abstract class that declares no fields or methods.
 */
package app.support;

public abstract class AbstractBaseComponent {}
