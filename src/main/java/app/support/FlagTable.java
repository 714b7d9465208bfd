package app.support;

import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpHeaders;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stands in for netty's HttpObjectDecoder on the tree's buffer and message types: decodes bytes
 * into a message (RequestOptions2, made by the subclass), its content parts (ContentMessageImpl)
 * and a last part (DefaultFullMessage, or TrailingContent.EMPTY), by a fixed length, chunks, or
 * the end of the connection. Only the members its callers use are written.
 */
public abstract class FlagTable extends FrameDecoderBase {
    /** Whether a byte (indexed by value + 128) is an ISO control character or whitespace. */
    static final boolean[] byteFlags = new boolean[256];

    static {
        for (int b = Byte.MIN_VALUE; b <= Byte.MAX_VALUE; b++) {
            byteFlags[b + 128] = Character.isISOControl(b) || Character.isWhitespace(b);
        }
    }

    /** Goes on while the bytes are control characters or whitespace (skipped before a message). */
    static final ByteMatcher2 controlCharProcessor = new BooleanByteLookup();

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

    private final int maxChunkSize;
    private final boolean chunkedSupported;
    private final boolean allowPartialChunks;
    private final boolean allowDuplicateContentLengths;
    private final LineParser headerParser;
    private final LineParser lineParser;

    private RequestOptions2 message;
    private long chunkSize;
    private long contentLength = Long.MIN_VALUE;
    private volatile boolean resetRequested;
    private String name;
    private String value;
    private DefaultFullMessage trailer;

    State currentState = State.SKIP_CONTROL_CHARS;

    protected FlagTable(int maxInitialLineLength, int maxHeaderSize, int maxChunkSize, boolean chunkedSupported) {
        this(maxInitialLineLength, maxHeaderSize, maxChunkSize, chunkedSupported, true);
    }

    protected FlagTable(int maxInitialLineLength, int maxHeaderSize, int maxChunkSize, boolean chunkedSupported,
            boolean validateHeaders) {
        this(new CodecConfigBuilder()
                .setMaxTrailerLength(maxInitialLineLength)
                .setMaxInitialLength(maxHeaderSize)
                .setMaxHeaderSize(maxChunkSize)
                .setValidateHeaders(chunkedSupported)
                .setBoundedMode(validateHeaders));
    }

    /**
     * The config's names: getMaxTrailerLength is the initial line's limit, getMaxInitialLength the
     * headers', getMaxChunkSize the chunk size, getChunkLimit the line buffer's initial size,
     * isValidateHeaders chunked support, isAllowSpaces partial chunks, isAllowTrailers duplicate
     * Content-Length values.
     */
    protected FlagTable(CodecConfigBuilder config) {
        ReferenceCountedBuffer2 seq = BufferFactory6.buffer(config.getChunkLimit());
        this.lineParser = new MaxLengthLineParser(this, seq, config.getMaxTrailerLength());
        this.headerParser = new LineParser(seq, config.getMaxInitialLength());
        this.maxChunkSize = config.getMaxChunkSize();
        this.chunkedSupported = config.isValidateHeaders();
        this.allowPartialChunks = config.isAllowSpaces();
        this.allowDuplicateContentLengths = config.isAllowTrailers();
    }

    protected abstract boolean isDecodingRequest();

    protected abstract RequestOptions2 createMessage(String[] initialLine) throws Exception;

    protected abstract RequestOptions2 createInvalidMessage();

    /** The bytes readable in the accumulated input (netty's ByteToMessageDecoder.actualReadableBytes). */
    protected int actualReadableBytes() {
        return getCumulation().readableBytes();
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, List<Object> out) throws Exception {
        if (resetRequested) {
            resetNow();
        }
        switch (currentState) {
            case SKIP_CONTROL_CHARS:
            case READ_INITIAL: try {
                ReferenceCountedBuffer2 line = lineParser.parseLine(buffer);
                if (line == null) {
                    return;
                }
                String[] initialLine = splitInitialLine(line.toStringWith(StandardCharsets.US_ASCII));
                if (initialLine.length < 3) {
                    // An invalid initial line: ignored.
                    currentState = State.SKIP_CONTROL_CHARS;
                    return;
                }
                message = createMessage(initialLine);
                currentState = State.READ_HEADER;
                // fall through
            } catch (Exception e) {
                out.add(invalidMessage(buffer, e));
                return;
            }
            case READ_HEADER: try {
                State nextState = readHeaders(buffer);
                if (nextState == null) {
                    return;
                }
                currentState = nextState;
                switch (nextState) {
                    case SKIP_CONTROL_CHARS:
                        // No content is expected.
                        addCurrentMessage(out);
                        out.add(TrailingContent.EMPTY);
                        resetNow();
                        return;
                    case READ_CHUNK_SIZE:
                        if (!chunkedSupported) {
                            throw new IllegalArgumentException("Chunked messages not supported");
                        }
                        addCurrentMessage(out);
                        return;
                    default:
                        long length = contentLength();
                        if (length == 0 || length == -1 && isDecodingRequest()) {
                            addCurrentMessage(out);
                            out.add(TrailingContent.EMPTY);
                            resetNow();
                            return;
                        }
                        addCurrentMessage(out);
                        if (nextState == State.READ_FIXED_LENGTH_CONTENT) {
                            chunkSize = length;
                        }
                        return;
                }
            } catch (Exception e) {
                out.add(invalidMessage(buffer, e));
                return;
            }
            case READ_VARIABLE_LENGTH_CONTENT: {
                int toRead = Math.min(buffer.readableBytes(), maxChunkSize);
                if (toRead > 0) {
                    out.add(new ContentMessageImpl(buffer.readSlice(toRead).retain()));
                }
                return;
            }
            case READ_FIXED_LENGTH_CONTENT: {
                int readLimit = buffer.readableBytes();
                if (readLimit == 0) {
                    return;
                }
                int toRead = Math.min(readLimit, maxChunkSize);
                if (toRead > chunkSize) {
                    toRead = (int) chunkSize;
                }
                ReferenceCountedBuffer2 content = buffer.readSlice(toRead).retain();
                chunkSize -= toRead;
                if (chunkSize == 0) {
                    // Read all content.
                    out.add(new DefaultFullMessage(content));
                    resetNow();
                } else {
                    out.add(new ContentMessageImpl(content));
                }
                return;
            }
            case READ_CHUNK_SIZE: try {
                ReferenceCountedBuffer2 line = lineParser.parseLine(buffer);
                if (line == null) {
                    return;
                }
                int size = getChunkSize(line.toStringWith(StandardCharsets.US_ASCII));
                this.chunkSize = size;
                if (size == 0) {
                    currentState = State.READ_CHUNK_FOOTER;
                    return;
                }
                currentState = State.READ_CHUNKED_CONTENT;
                // fall through
            } catch (Exception e) {
                out.add(invalidChunk(buffer, e));
                return;
            }
            case READ_CHUNKED_CONTENT: {
                int toRead = Math.min((int) chunkSize, maxChunkSize);
                if (!allowPartialChunks && buffer.readableBytes() < toRead) {
                    return;
                }
                toRead = Math.min(toRead, buffer.readableBytes());
                if (toRead == 0) {
                    return;
                }
                ContentMessageImpl chunk = new ContentMessageImpl(buffer.readSlice(toRead).retain());
                chunkSize -= toRead;
                out.add(chunk);
                if (chunkSize != 0) {
                    return;
                }
                currentState = State.READ_CHUNK_DELIMITER;
                // fall through
            }
            case READ_CHUNK_DELIMITER: {
                final int wIdx = buffer.writerIndex();
                int rIdx = buffer.readerIndex();
                while (wIdx > rIdx) {
                    byte next = buffer.byteAt(rIdx++);
                    if (next == '\n') {
                        currentState = State.READ_CHUNK_SIZE;
                        break;
                    }
                }
                buffer.asReadOnly(rIdx);
                return;
            }
            case READ_CHUNK_FOOTER: try {
                TrailingContent trailer = readTrailingHeaders(buffer);
                if (trailer == null) {
                    return;
                }
                out.add(trailer);
                resetNow();
                return;
            } catch (Exception e) {
                out.add(invalidChunk(buffer, e));
                return;
            }
            case BAD_MESSAGE: {
                // Keep discarding until disconnection.
                buffer.skipBytes(buffer.readableBytes());
                break;
            }
            case UPGRADED: {
                int readableBytes = buffer.readableBytes();
                if (readableBytes > 0) {
                    // Passed on as they are: another handler takes the upgraded traffic over.
                    out.add(buffer.readSlice(readableBytes).retain());
                }
                break;
            }
            default:
                break;
        }
    }

    /** Whether the message can have no content (netty's isContentAlwaysEmpty). */
    public boolean canHandle(RequestOptions2 msg) {
        if (msg instanceof OptionsBuilder) {
            OptionsBuilder res = (OptionsBuilder) msg;
            int code = res.getConfig().getCode();
            // 1xx responses have no content, but for the Hixie 76 WebSocket handshake response.
            if (code >= 100 && code < 200) {
                return !(code == 101 && !res.headers().contains(HttpHeaderNames.SEC_WEBSOCKET_ACCEPT)
                        && res.headers().contains(HttpHeaderNames.UPGRADE, HttpHeaderValues.WEBSOCKET, true));
            }
            return code == 204 || code == 304;
        }
        return false;
    }

    /** Whether a 101 response switches to a protocol other than HTTP/1.x. */
    protected boolean isSwitchingToNonHttp1Protocol(OptionsBuilder msg) {
        if (msg.getConfig().getCode() != HttpResponseStatus.SWITCHING_PROTOCOLS.getCode()) {
            return false;
        }
        String newProtocol = msg.headers().get(HttpHeaderNames.UPGRADE);
        return newProtocol == null
                || !newProtocol.contains(HttpVersion.HTTP_1_0.getText())
                && !newProtocol.contains(HttpVersion.HTTP_1_1.getText());
    }

    /** Resets the decoder before its next decode, ready for a new message. */
    public void reset() {
        resetRequested = true;
    }

    private void addCurrentMessage(List<Object> out) {
        out.add(message);
    }

    private void resetNow() {
        RequestOptions2 message = this.message;
        this.message = null;
        name = null;
        value = null;
        contentLength = Long.MIN_VALUE;
        lineParser.reset();
        headerParser.reset();
        trailer = null;
        if (!isDecodingRequest() && message instanceof OptionsBuilder
                && isSwitchingToNonHttp1Protocol((OptionsBuilder) message)) {
            currentState = State.UPGRADED;
            return;
        }
        resetRequested = false;
        currentState = State.SKIP_CONTROL_CHARS;
    }

    private RequestOptions2 invalidMessage(ReferenceCountedBuffer2 in, Exception cause) {
        currentState = State.BAD_MESSAGE;
        // Everything is consumed, so the decode loop does not see output without progress.
        in.skipBytes(in.readableBytes());
        if (message == null) {
            message = createInvalidMessage();
        }
        ((ProtocolMessage) message).setState(SignalResult.failure(cause));
        RequestOptions2 ret = message;
        message = null;
        return ret;
    }

    private ContentMessage invalidChunk(ReferenceCountedBuffer2 in, Exception cause) {
        currentState = State.BAD_MESSAGE;
        in.skipBytes(in.readableBytes());
        ContentMessage chunk = new DefaultFullMessage(BufferFactory6.EMPTY);
        chunk.setResult(SignalResult.failure(cause));
        message = null;
        trailer = null;
        return chunk;
    }

    private State readHeaders(ReferenceCountedBuffer2 buffer) {
        final HttpHeaders headers = message.headers();
        ReferenceCountedBuffer2 line = headerParser.parseLine(buffer);
        if (line == null) {
            return null;
        }
        while (line.readableBytes() > 0) {
            String text = line.toStringWith(StandardCharsets.US_ASCII);
            char firstChar = text.charAt(0);
            if (name != null && (firstChar == ' ' || firstChar == '\t')) {
                // A folded line continues the value before it.
                value = value + ' ' + text.trim();
            } else {
                if (name != null) {
                    headers.add(name, value);
                }
                splitHeader(text);
            }
            line = headerParser.parseLine(buffer);
            if (line == null) {
                return null;
            }
        }
        if (name != null) {
            headers.add(name, value);
        }
        name = null;
        value = null;

        List<String> contentLengthFields = headers.getAll(HttpHeaderNames.CONTENT_LENGTH);
        if (!contentLengthFields.isEmpty()) {
            HttpVersion version = message.getVersion();
            boolean multiple = contentLengthFields.size() > 1 || contentLengthFields.get(0).indexOf(',') >= 0;
            if (multiple && version == HttpVersion.HTTP_1_1) {
                if (!allowDuplicateContentLengths) {
                    throw new IllegalArgumentException("Multiple Content-Length values found: " + contentLengthFields);
                }
                // All values must be the same; they are replaced by one.
                String firstValue = null;
                for (String field : contentLengthFields) {
                    for (String token : field.split(",", -1)) {
                        String trimmed = token.trim();
                        if (firstValue == null) {
                            firstValue = trimmed;
                        } else if (!trimmed.equals(firstValue)) {
                            throw new IllegalArgumentException(
                                    "Multiple Content-Length values found: " + contentLengthFields);
                        }
                    }
                }
                headers.set(HttpHeaderNames.CONTENT_LENGTH, firstValue);
                contentLength = Long.parseLong(firstValue);
            } else {
                contentLength = Long.parseLong(contentLengthFields.get(0).trim());
            }
            if (contentLength < 0) {
                throw new IllegalArgumentException("Invalid Content-Length: " + contentLength);
            }
        }

        boolean chunked = headers.containsValue(HttpHeaderNames.TRANSFER_ENCODING, HttpHeaderValues.CHUNKED, true);
        if (canHandle(message)) {
            headers.remove(HttpHeaderNames.TRANSFER_ENCODING);
            return State.SKIP_CONTROL_CHARS;
        } else if (chunked) {
            if (!contentLengthFields.isEmpty() && message.getVersion() == HttpVersion.HTTP_1_1) {
                // Transfer-Encoding overrides Content-Length (RFC 7230 3.3.3).
                headers.remove(HttpHeaderNames.CONTENT_LENGTH);
                contentLength = Long.MIN_VALUE;
            }
            return State.READ_CHUNK_SIZE;
        } else if (contentLength() >= 0) {
            return State.READ_FIXED_LENGTH_CONTENT;
        } else {
            return State.READ_VARIABLE_LENGTH_CONTENT;
        }
    }

    private long contentLength() {
        if (contentLength == Long.MIN_VALUE) {
            String length = message.headers().get(HttpHeaderNames.CONTENT_LENGTH);
            contentLength = length != null ? Long.parseLong(length.trim()) : -1L;
        }
        return contentLength;
    }

    private TrailingContent readTrailingHeaders(ReferenceCountedBuffer2 buffer) {
        ReferenceCountedBuffer2 line = headerParser.parseLine(buffer);
        if (line == null) {
            return null;
        }
        DefaultFullMessage trailer = this.trailer;
        if (line.readableBytes() == 0 && trailer == null) {
            return TrailingContent.EMPTY;
        }
        if (trailer == null) {
            trailer = this.trailer = new DefaultFullMessage(BufferFactory6.EMPTY);
        }
        String lastHeader = null;
        while (line.readableBytes() > 0) {
            String text = line.toStringWith(StandardCharsets.US_ASCII);
            char firstChar = text.charAt(0);
            if (lastHeader != null && (firstChar == ' ' || firstChar == '\t')) {
                List<String> current = trailer.trailingHeaders().getAll(lastHeader);
                if (!current.isEmpty()) {
                    int lastPos = current.size() - 1;
                    current.set(lastPos, current.get(lastPos) + text.trim());
                }
            } else {
                splitHeader(text);
                String headerName = name;
                if (!HttpHeaderNames.CONTENT_LENGTH.contentEqualsIgnoreCase(headerName)
                        && !HttpHeaderNames.TRANSFER_ENCODING.contentEqualsIgnoreCase(headerName)
                        && !HttpHeaderNames.TRAILER.contentEqualsIgnoreCase(headerName)) {
                    trailer.trailingHeaders().add(headerName, value);
                }
                lastHeader = name;
                name = null;
                value = null;
            }
            line = headerParser.parseLine(buffer);
            if (line == null) {
                return null;
            }
        }
        this.trailer = null;
        return trailer;
    }

    private static int getChunkSize(String hex) {
        hex = hex.trim();
        for (int i = 0; i < hex.length(); i++) {
            char c = hex.charAt(i);
            if (c == ';' || Character.isWhitespace(c) || Character.isISOControl(c)) {
                hex = hex.substring(0, i);
                break;
            }
        }
        return Integer.parseInt(hex, 16);
    }

    private static String[] splitInitialLine(String line) {
        int aStart = findNonWhitespace(line, 0);
        int aEnd = findWhitespace(line, aStart);
        int bStart = findNonWhitespace(line, aEnd);
        int bEnd = findWhitespace(line, bStart);
        int cStart = findNonWhitespace(line, bEnd);
        int cEnd = findEndOfString(line);
        return new String[] {
                line.substring(aStart, aEnd),
                line.substring(bStart, bEnd),
                cStart < cEnd ? line.substring(cStart, cEnd) : ""};
    }

    private void splitHeader(String line) {
        final int length = line.length();
        int nameStart = findNonWhitespace(line, 0);
        int nameEnd = nameStart;
        while (nameEnd < length) {
            char ch = line.charAt(nameEnd);
            // Requests may have no whitespace between the name and the colon (RFC 7230 3.2.4).
            if (ch == ':' || !isDecodingRequest() && Character.isWhitespace(ch)) {
                break;
            }
            nameEnd++;
        }
        if (nameEnd == length) {
            throw new IllegalArgumentException("No colon found");
        }
        int colonEnd = nameEnd;
        while (colonEnd < length) {
            if (line.charAt(colonEnd) == ':') {
                colonEnd++;
                break;
            }
            colonEnd++;
        }
        name = line.substring(nameStart, nameEnd);
        int valueStart = findNonWhitespace(line, colonEnd);
        if (valueStart == length) {
            value = "";
        } else {
            value = line.substring(valueStart, findEndOfString(line));
        }
    }

    private static int findNonWhitespace(String sb, int offset) {
        for (int result = offset; result < sb.length(); ++result) {
            char c = sb.charAt(result);
            if (!Character.isWhitespace(c)) {
                return result;
            }
        }
        return sb.length();
    }

    private static int findWhitespace(String sb, int offset) {
        for (int result = offset; result < sb.length(); ++result) {
            if (Character.isWhitespace(sb.charAt(result))) {
                return result;
            }
        }
        return sb.length();
    }

    private static int findEndOfString(String sb) {
        for (int result = sb.length() - 1; result > 0; --result) {
            if (!Character.isWhitespace(sb.charAt(result))) {
                return result + 1;
            }
        }
        return 0;
    }
}
