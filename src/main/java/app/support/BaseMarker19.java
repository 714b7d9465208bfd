/*
 * Empty abstract class; subclasses gain no state or behaviour from it.
 */
package app.support;

public abstract class BaseMarker19 {
}
