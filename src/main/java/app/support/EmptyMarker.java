/*
 * A concrete class with no members, so its instances carry nothing but their identity.
 */
package app.support;

public class EmptyMarker {
}
