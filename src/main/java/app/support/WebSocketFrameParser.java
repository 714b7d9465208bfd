package app.support;

/**
 * The WebSocket frame decoder (netty's WebSocket08FrameDecoder): so far only the steps of reading
 * a frame, in the order they come.
 */
public final class WebSocketFrameParser {

    private WebSocketFrameParser() {
    }

    /**
     * Where the decoder stands: at the first or second header byte, the extended length, the
     * masking key, the payload, or after a protocol violation.
     */
    public enum State {
        READING_FIRST, READING_SECOND, READING_SIZE, MASKING_KEY, PAYLOAD, CORRUPT
    }
}
