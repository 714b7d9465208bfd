package app.support;

import io.netty.handler.codec.DecoderException;

import java.util.List;

/**
 * The frame of the SOCKS5 message decoders (netty's Socks5*Decoder): in INIT one message is
 * decoded, then SUCCESS only forwards later bytes; a failure emits a message that carries it, and
 * FAILURE drops all later input.
 */
public abstract class Socks5MessageDecoder extends StateDecoder<Socks5MessageDecoder.State> {

    protected Socks5MessageDecoder() {
        super(State.INIT);
    }

    /** Reads one message; a short read throws IndexOutOfBoundsException and is replayed. */
    protected abstract AbstractSocks5Message decodeMessage(ReferenceCountedBuffer2 in) throws Exception;

    /** The message emitted, with the failure as its state, when decoding fails. */
    protected abstract AbstractSocks5Message failureMessage();

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state()) {
                case INIT: {
                    out.add(decodeMessage(in));
                    checkpoint(State.SUCCESS);
                }
                // fall through: bytes after the message are passed on
                case SUCCESS: {
                    final int readableBytes = actualReadableBytes();
                    if (readableBytes > 0) {
                        out.add(in.readSlice(readableBytes).retain());
                    }
                    break;
                }
                case FAILURE: {
                    in.slice(actualReadableBytes());
                    break;
                }
                default:
                    break;
            }
        } catch (IndexOutOfBoundsException replay) {
            // Not enough input yet: StateDecoder goes back to the checkpoint.
            throw replay;
        } catch (Exception e) {
            fail(out, e);
        }
    }

    private void fail(List<Object> out, Exception cause) {
        if (!(cause instanceof DecoderException)) {
            cause = new DecoderException(cause);
        }
        checkpoint(State.FAILURE);

        final AbstractSocks5Message m = failureMessage();
        m.setState(SignalResult.failure(cause));
        out.add(m);
    }

    public enum State {
        INIT,
        SUCCESS,
        FAILURE
    }
}
