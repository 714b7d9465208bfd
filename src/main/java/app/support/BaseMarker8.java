/*
 * Empty abstract class with no members; subclasses inherit nothing from it.
 */
package app.support;

public abstract class BaseMarker8 {
}
