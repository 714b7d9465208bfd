/*
 * Marker implementation with no members, usable wherever a MarkerInterface is needed.
 */
package app.support;

public final class EmptyListener implements MarkerInterface {
}
