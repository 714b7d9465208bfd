package app.support;

/**
 * A protocol, known by its name.
 */
public interface ProtocolInfo {
    String protocolName();
}
