package app.support;

/**
 * The HTTP/1 message decoder (netty's HttpObjectDecoder): so far only the steps of reading a
 * message, in the order they come.
 */
public final class HttpMessageDecoder {

    private HttpMessageDecoder() {
    }

    /**
     * Where the decoder stands: skipping leading control characters, reading the initial line,
     * the headers, a body of unknown, fixed or chunked length (chunk size, data, delimiter,
     * trailers), after a bad message, or after a protocol upgrade.
     */
    public enum State {
        SKIP_CONTROL_CHARS,
        READ_INITIAL,
        READ_HEADER,
        READ_VARIABLE_LENGTH_CONTENT,
        READ_FIXED_LENGTH_CONTENT,
        READ_CHUNK_SIZE,
        READ_CHUNKED_CONTENT,
        READ_CHUNK_DELIMITER,
        READ_CHUNK_FOOTER,
        BAD_MESSAGE,
        UPGRADED
    }
}
