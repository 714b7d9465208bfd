package app.support;

import io.netty.handler.codec.DecoderException;

import java.util.List;

/**
 * A decoder that keeps a state between calls and replays a decode that ran out of input. decode
 * may read as if all bytes were there: when a read runs past the readable bytes, the reader index
 * goes back to the last checkpoint and decoding resumes there once more bytes have arrived.
 */
public abstract class StateDecoder<S> extends FrameDecoderBase {
    private S state;
    private int checkpoint = -1;
    private ReferenceCountedBuffer2 input;

    protected StateDecoder() {
        this(null);
    }

    protected StateDecoder(S initialState) {
        this.state = initialState;
    }

    protected S state() {
        return state;
    }

    protected S currentState() {
        return state;
    }

    /**
     * Sets the state without moving the checkpoint, so a replay starts over from the earlier one.
     */
    protected S setState(S newState) {
        S oldState = state;
        state = newState;
        return oldState;
    }

    /** The bytes readable in the accumulated input. */
    protected int actualReadableBytes() {
        return readableBytes();
    }

    /** Marks the current reader index as the point a replay goes back to. */
    protected void checkpoint() {
        ReferenceCountedBuffer2 in = input;
        checkpoint = in != null ? in.readerIndex() : -1;
    }

    protected void checkpoint(S newState) {
        checkpoint();
        setState(newState);
    }

    @Override
    public void decodeLoop(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) {
        input = in;
        try {
            while (in.readableBytes() > 0) {
                int oldReaderIndex = checkpoint = in.readerIndex();
                int outSize = out.size();
                if (outSize > 0) {
                    writeList(context, out, outSize);
                    out.clear();
                    if (context.isRemoved()) {
                        break;
                    }
                    outSize = 0;
                }

                S oldState = state;
                int oldInputLength = in.readableBytes();
                try {
                    callDecode(context, in, out);
                    if (context.isRemoved()) {
                        break;
                    }
                    if (outSize == out.size()) {
                        if (oldInputLength == in.readableBytes() && oldState == state) {
                            throw new DecoderException(TypeNames.simpleClassName(getClass())
                                    + ".decode() must consume the inbound data or change its state if it did not decode anything.");
                        }
                        continue;
                    }
                } catch (IndexOutOfBoundsException replay) {
                    // Not enough input yet: go back to the checkpoint and wait for more bytes.
                    if (context.isRemoved()) {
                        break;
                    }
                    if (checkpoint >= 0) {
                        in.asReadOnly(checkpoint);
                    }
                    break;
                }

                if (oldReaderIndex == in.readerIndex() && oldState == state) {
                    throw new DecoderException(TypeNames.simpleClassName(getClass())
                            + ".decode() method must consume the inbound data or change its state if it decoded something.");
                }
                if (isSingleDecode()) {
                    break;
                }
            }
        } catch (DecoderException e) {
            throw e;
        } catch (Exception e) {
            throw new DecoderException(e);
        }
    }

    @Override
    public void decodeIfReadable(ChannelContext3 context, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        input = in;
        try {
            // The last call on end of input: a decode that still runs short produces nothing more.
            callDecode(context, in, out);
        } catch (IndexOutOfBoundsException replay) {
            // Input ended in the middle of a message; the partial message is dropped.
        }
    }
}
