/*
 * Marker interface that adds nothing beyond what VersionedSocks declares.
 */
package app.support;

public interface BaseContract extends VersionedSocks {
}
