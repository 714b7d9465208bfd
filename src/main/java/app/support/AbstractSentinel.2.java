package app.support;

/**
 * Declares nothing; as an abstract class it cannot be instantiated itself.
 */
public abstract class AbstractSentinel {}
