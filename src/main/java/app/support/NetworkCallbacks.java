package app.support;

/**
 * Marker interface adding nothing to ProtocolMessage.
 */
public interface NetworkCallbacks extends ProtocolMessage {
}
