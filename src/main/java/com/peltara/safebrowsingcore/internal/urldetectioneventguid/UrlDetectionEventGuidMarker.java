package com.peltara.safebrowsingcore.internal.urldetectioneventguid;

/**
 * Marker for stored guids of url detection events.
 */
public interface UrlDetectionEventGuidMarker {
}
