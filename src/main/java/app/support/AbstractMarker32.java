/*
 * Declares an empty public abstract class with no members, usable only through subclasses.
 */
package app.support;

public abstract class AbstractMarker32 {
}
