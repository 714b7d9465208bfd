package com.peltara.acquisition.quarantine;

/**
 * Marker interface.
 */
public interface QuarantineMarker {
}
