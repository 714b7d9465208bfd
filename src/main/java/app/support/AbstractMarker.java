/*
 * Declares an empty abstract base type that has no members.
 */
package app.support;

public abstract class AbstractMarker {
}
