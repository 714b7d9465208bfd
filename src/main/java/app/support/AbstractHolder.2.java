package app.support;

/**
 * Empty abstract base; subclasses gain nothing from it.
 */
public abstract class AbstractHolder {
}
