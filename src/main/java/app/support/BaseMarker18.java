/*
 * Abstract class declaring no members; a subclass gains only this type from it.
 */
package app.support;

public abstract class BaseMarker18 {
}
