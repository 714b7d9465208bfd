/*
 * An empty abstract class; subclasses gain nothing from it except the type.
 */
package app.support;

public abstract class AbstractEmptyMarker {
}
