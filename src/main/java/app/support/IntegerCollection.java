package app.support;

/**
 * Supertype of IntegerSet, the settings keyed by int; IntegerSet declares all its members.
 */
public interface IntegerCollection {
}
