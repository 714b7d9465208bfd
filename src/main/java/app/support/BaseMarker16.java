/*
 * Empty abstract base type with no members; subclasses inherit nothing from it.
 */
package app.support;

public abstract class BaseMarker16 {
}
