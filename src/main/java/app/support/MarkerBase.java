package app.support;

/**
 * Marker interface; it declares no members.
 */
public interface MarkerBase {
}
