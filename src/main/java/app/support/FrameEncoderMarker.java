package app.support;

/**
 * Marks a handler that encodes WebSocket frames.
 */
public interface FrameEncoderMarker {
}
