/*
 * Deprecated interface declaring no members of its own beyond MarkerBase.
 */
package app.support;

@Deprecated
public interface DeprecatedMarker extends MarkerBase {
}
