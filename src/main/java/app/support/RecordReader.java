package app.support;

import java.util.List;

/**
 * Decoder of the memcache binary protocol (netty's AbstractBinaryMemcacheDecoder), written from
 * its subclasses: {@link #read} builds the message from the 24-byte header, then the extras and
 * the key are read into it and it goes on; the value follows as one {@link DefaultBufferHolder}
 * (the last content) once all of it is readable: no class for a partial memcache content stands
 * in the tree, so the chunk size is only checked. A failure hands on {@link #createEmpty()} with
 * the failed result and drops the rest of the input.
 */
public abstract class RecordReader<M extends MessageBuilder> extends FrameDecoderBase {
    private static final int HEADER_LENGTH = 24;

    private static final int READ_HEADER = 0;
    private static final int READ_EXTRAS = 1;
    private static final int READ_KEY = 2;
    private static final int READ_CONTENT = 3;
    private static final int BAD_MESSAGE = 4;

    private M currentMessage;
    private int state = READ_HEADER;

    protected RecordReader(int chunkSize) {
        if (chunkSize < 0) {
            throw new IllegalArgumentException("chunkSize: " + chunkSize);
        }
    }

    /** The message handed on when decoding fails. */
    protected abstract M createEmpty();

    /** Reads the 24-byte header into a new message. */
    protected abstract M read(ReferenceCountedBuffer2 buffer);

    @Override
    public void decode(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state) {
                case READ_HEADER:
                    if (in.readableBytes() < HEADER_LENGTH) {
                        return;
                    }
                    resetDecoder();
                    currentMessage = read(in);
                    state = READ_EXTRAS;
                case READ_EXTRAS:
                    byte extrasLength = currentMessage.peekStatus();
                    if (extrasLength > 0) {
                        if (in.readableBytes() < extrasLength) {
                            return;
                        }
                        currentMessage.setPayload(in.readSlice(extrasLength).retain());
                    }
                    state = READ_KEY;
                case READ_KEY:
                    short keyLength = currentMessage.readShort();
                    if (keyLength > 0) {
                        if (in.readableBytes() < keyLength) {
                            return;
                        }
                        currentMessage.setBuffer(in.readSlice(keyLength).retain());
                    }
                    out.add(currentMessage.retain());
                    state = READ_CONTENT;
                case READ_CONTENT:
                    int valueLength = currentMessage.getLength() - currentMessage.readShort() - currentMessage.peekStatus();
                    if (valueLength > 0) {
                        if (in.readableBytes() < valueLength) {
                            return;
                        }
                        out.add(new DefaultBufferHolder(in.readSlice(valueLength).retain()));
                    } else {
                        out.add(ReferenceCountedFrame.EMPTY);
                    }
                    resetDecoder();
                    state = READ_HEADER;
                    return;
                case BAD_MESSAGE:
                    in.skipBytes(in.readableBytes());
                    return;
                default:
                    throw new Error("Unknown state reached: " + state);
            }
        } catch (Exception e) {
            resetDecoder();
            M message = createEmpty();
            message.setState(SignalResult.failure(e));
            state = BAD_MESSAGE;
            out.add(message);
        }
    }

    @Override
    public void channelInactive(ChannelContext3 context) throws Exception {
        super.channelInactive(context);
        resetDecoder();
    }

    /** Releases the message being decoded, if any. */
    protected void resetDecoder() {
        if (currentMessage != null) {
            currentMessage.release();
            currentMessage = null;
        }
    }
}
