package app.support;

/**
 * Empty abstract base; it declares no members for subclasses to inherit.
 */
public abstract class AbstractMarker {
}
