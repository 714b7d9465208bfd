package app.support;

import java.util.List;

/**
 * Negotiates the application protocol of a TLS connection from the protocols it supports, most
 * preferred first.
 */
public interface ProtocolNegotiator {
    List<String> getSupportedProtocols();
}
