package app.support;

import io.netty.handler.codec.spdy.SpdyVersion;

import java.nio.charset.StandardCharsets;

/**
 * Decodes an uncompressed SPDY header block (netty's SpdyHeaderBlockRawDecoder): a 4-byte count,
 * then per header a 4-byte name length, the name, a 4-byte value length and the value, whose
 * NUL-separated parts are added as separate values. A block may arrive in pieces; a piece that
 * ends mid-field is kept until the next one. A malformed block marks the frame invalid, and
 * headers past maxHeaderSize are skipped and mark it truncated.
 */
public class SpdyHeaderBlockRawDecoder extends SpdyFrameCodec2 {

    private static final int LENGTH_FIELD_SIZE = 4;

    private enum State {
        READ_NUM_HEADERS, READ_NAME_LENGTH, READ_NAME, SKIP_NAME, READ_VALUE_LENGTH, READ_VALUE, SKIP_VALUE,
        END_HEADER_BLOCK, ERROR
    }

    private final int maxHeaderSize;
    private State state = State.READ_NUM_HEADERS;
    private ReferenceCountedBuffer2 cumulation;
    private int headerSize;
    private int numHeaders;
    private int length;
    private String name;

    public SpdyHeaderBlockRawDecoder(SpdyVersion spdyVersion, int maxHeaderSize) {
        Preconditions2.checkNotNull(spdyVersion, "spdyVersion");
        this.maxHeaderSize = maxHeaderSize;
    }

    /** Reads a big-endian signed 4-byte length at the reader index and moves past it. */
    private static int readLengthField(ReferenceCountedBuffer2 buffer) {
        int index = buffer.readerIndex();
        int value = (buffer.byteAt(index) & 0xFF) << 24 | (buffer.byteAt(index + 1) & 0xFF) << 16
                | (buffer.byteAt(index + 2) & 0xFF) << 8 | buffer.byteAt(index + 3) & 0xFF;
        buffer.skipBytes(LENGTH_FIELD_SIZE);
        return value;
    }

    @Override
    public void decode(Allocator alloc, ReferenceCountedBuffer2 headerBlock, OutboundFrame frame) throws Exception {
        Preconditions2.checkNotNull(headerBlock, "headerBlock");
        Preconditions2.checkNotNull(frame, "frame");
        if (cumulation == null) {
            emit(headerBlock, frame);
            if (headerBlock.isReadable()) {
                cumulation = alloc.buffer(headerBlock.readableBytes());
                cumulation.writeBytes(headerBlock);
            }
        } else {
            cumulation.writeBytes(headerBlock);
            emit(cumulation, frame);
            if (cumulation.isReadable()) {
                cumulation.discardReadBytes();
            } else {
                releaseBuffer();
            }
        }
    }

    /** Decodes as much of headerBlock as is whole, adding the headers to frame. */
    protected void emit(ReferenceCountedBuffer2 headerBlock, OutboundFrame frame) throws Exception {
        while (headerBlock.isReadable()) {
            switch (state) {
                case READ_NUM_HEADERS:
                    if (headerBlock.readableBytes() < LENGTH_FIELD_SIZE) {
                        return;
                    }
                    numHeaders = readLengthField(headerBlock);
                    if (numHeaders < 0) {
                        fail(frame);
                    } else {
                        state = numHeaders == 0 ? State.END_HEADER_BLOCK : State.READ_NAME_LENGTH;
                    }
                    break;
                case READ_NAME_LENGTH:
                    if (headerBlock.readableBytes() < LENGTH_FIELD_SIZE) {
                        return;
                    }
                    length = readLengthField(headerBlock);
                    // A zero-length name is a stream error.
                    if (length <= 0) {
                        fail(frame);
                    } else if (length > maxHeaderSize || headerSize > maxHeaderSize - length) {
                        headerSize = maxHeaderSize + 1;
                        state = State.SKIP_NAME;
                        frame.setTruncated();
                    } else {
                        headerSize += length;
                        state = State.READ_NAME;
                    }
                    break;
                case READ_NAME:
                    if (headerBlock.readableBytes() < length) {
                        return;
                    }
                    name = headerBlock.getStringAt(headerBlock.readerIndex(), length, StandardCharsets.UTF_8);
                    headerBlock.skipBytes(length);
                    // A name may stand only once in a block.
                    if (frame.headers().contains(name)) {
                        fail(frame);
                    } else {
                        state = State.READ_VALUE_LENGTH;
                    }
                    break;
                case SKIP_NAME:
                case SKIP_VALUE:
                    int skipped = Math.min(headerBlock.readableBytes(), length);
                    headerBlock.skipBytes(skipped);
                    length -= skipped;
                    if (length == 0) {
                        if (state == State.SKIP_NAME) {
                            state = State.READ_VALUE_LENGTH;
                        } else {
                            nextHeader();
                        }
                    }
                    break;
                case READ_VALUE_LENGTH:
                    if (headerBlock.readableBytes() < LENGTH_FIELD_SIZE) {
                        return;
                    }
                    length = readLengthField(headerBlock);
                    if (length < 0) {
                        fail(frame);
                    } else if (length == 0) {
                        // An empty value is allowed; a truncated frame takes no more headers.
                        if (!frame.isTruncated()) {
                            frame.headers().add(name, "");
                        }
                        name = null;
                        nextHeader();
                    } else if (length > maxHeaderSize || headerSize > maxHeaderSize - length) {
                        headerSize = maxHeaderSize + 1;
                        name = null;
                        state = State.SKIP_VALUE;
                        frame.setTruncated();
                    } else {
                        headerSize += length;
                        state = State.READ_VALUE;
                    }
                    break;
                case READ_VALUE:
                    if (headerBlock.readableBytes() < length) {
                        return;
                    }
                    byte[] value = new byte[length];
                    int start = headerBlock.readerIndex();
                    for (int i = 0; i < length; i++) {
                        value[i] = headerBlock.byteAt(start + i);
                    }
                    headerBlock.skipBytes(length);
                    addValues(value, frame);
                    name = null;
                    if (state != State.ERROR) {
                        nextHeader();
                    }
                    break;
                case END_HEADER_BLOCK:
                    // Bytes after the last header are an error.
                    fail(frame);
                    break;
                case ERROR:
                    headerBlock.skipBytes(headerBlock.readableBytes());
                    return;
                default:
                    throw new IllegalStateException(String.valueOf(state));
            }
        }
    }

    /**
     * Adds each NUL-separated part of value under name. A value that starts or ends with NUL, or
     * holds two NULs in a row, or a name the headers refuse, fails the block.
     */
    private void addValues(byte[] value, OutboundFrame frame) {
        if (value[0] == 0) {
            fail(frame);
            return;
        }
        int index = 0;
        int offset = 0;
        while (index < value.length) {
            while (index < value.length && value[index] != 0) {
                index++;
            }
            if (index < value.length && (index + 1 == value.length || value[index + 1] == 0)) {
                fail(frame);
                return;
            }
            try {
                frame.headers().add(name, new String(value, offset, index - offset, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                fail(frame);
                return;
            }
            index++;
            offset = index;
        }
    }

    private void nextHeader() {
        state = --numHeaders == 0 ? State.END_HEADER_BLOCK : State.READ_NAME_LENGTH;
    }

    private void fail(OutboundFrame frame) {
        state = State.ERROR;
        frame.setInvalid();
    }

    /** Ends one header block: the frame is invalid unless the block was whole; the state resets. */
    @Override
    public void finishDecoding(OutboundFrame frame) throws Exception {
        if (state != State.END_HEADER_BLOCK) {
            frame.setInvalid();
        }
        releaseBuffer();
        headerSize = 0;
        name = null;
        state = State.READ_NUM_HEADERS;
    }

    @Override
    public void destroy() {
        releaseBuffer();
    }

    private void releaseBuffer() {
        if (cumulation != null) {
            cumulation.release();
            cumulation = null;
        }
    }
}
