package app.support;

/**
 * Abstract type with no members; only subclasses can be instantiated.
 */
public abstract class AbstractPlaceholder {}
