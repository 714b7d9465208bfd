package app.support;

/**
 * Empty abstract class with no members, state or behavior.
 */
public abstract class ReservedBaseB {}
