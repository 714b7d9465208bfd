/*
 * Declares an empty abstract type used only as a marker, with no members.
 */
package app.support;

public abstract class ContinuationMarker {
}
