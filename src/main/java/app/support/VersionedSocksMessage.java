package app.support;

/**
 * Marker interface that adds no members to VersionedSocks and only narrows the type.
 */
public interface VersionedSocksMessage extends VersionedSocks {
}
