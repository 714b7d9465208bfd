/*
 * Declares an empty abstract class with no members or behaviour of its own.
 */
package app.support;

public abstract class AbstractMarker16 {
}
