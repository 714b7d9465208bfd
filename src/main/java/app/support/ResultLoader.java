package app.support;

import io.netty.handler.codec.DecoderException;

import java.util.List;

/**
 * Decodes the SOCKS5 password authentication response (netty's Socks5PasswordAuthResponseDecoder):
 * the subnegotiation version 1 and a status byte, emitted as one PasswordAuthResponse. Afterwards
 * it only forwards bytes.
 */
public class ResultLoader extends StateDecoder<ResultLoader.State> {

    public ResultLoader() {
        super(State.INIT);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state()) {
                case INIT: {
                    final byte version = in.readByte();
                    if (version != 1) {
                        throw new DecoderException("unsupported subnegotiation version: " + version + " (expected: 1)");
                    }
                    out.add(new PasswordAuthResponse(ByteCode.fromByte(in.readByte())));
                    checkpoint(State.SUCCESS);
                }
                // fall through: bytes after the response are passed on
                case SUCCESS: {
                    final int readableBytes = actualReadableBytes();
                    if (readableBytes > 0) {
                        out.add(in.skipBytes(readableBytes));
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

    /**
     * Emits a FAILURE (MAX) response that carries the failure, then drops all later input.
     */
    private void fail(List<Object> out, Exception cause) {
        if (!(cause instanceof DecoderException)) {
            cause = new DecoderException(cause);
        }
        checkpoint(State.FAILURE);

        final PasswordAuthResponse m = new PasswordAuthResponse(ByteCode.MAX);
        m.setState(SignalResult.failure(cause));
        out.add(m);
    }

    public enum State {
        INIT,
        SUCCESS,
        FAILURE
    }
}
