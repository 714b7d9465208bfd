package app.support;

/**
 * Has no fields or methods, so instances carry only their identity.
 */
public class EmptyHolder15 {
}
