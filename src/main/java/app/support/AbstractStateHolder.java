/*
 * Empty abstract class with no state or behavior, meant only to be extended.
 */
package app.support;

public abstract class AbstractStateHolder {
}
