package com.peltara.appssecurity.security.warning;

/**
 * Decides which detected threats are filtered out before they are warned about. The default
 * filters none.
 */
public interface IThreatFilter {

    final class DefaultThreatFilter implements IThreatFilter {
    }
}
