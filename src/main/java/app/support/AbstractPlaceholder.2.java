package app.support;

/**
 * Empty abstract base with no fields or methods to inherit.
 */
public abstract class AbstractPlaceholder {
}
