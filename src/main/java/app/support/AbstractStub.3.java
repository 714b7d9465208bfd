package app.support;

/**
 * Abstract type without fields or methods; never instantiated directly.
 */
public abstract class AbstractStub {}
