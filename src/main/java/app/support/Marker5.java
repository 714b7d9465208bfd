package app.support;

/**
 * Declares no members.
 */
public interface Marker5 {
}
