package app.support;

/**
 * A decoded protocol message that carries the outcome of its decode.
 */
public interface ProtocolMessage {
    SignalResult getState();

    void setState(SignalResult state);
}
