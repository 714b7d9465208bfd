package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.SocksVersion;
import io.netty.handler.codec.socksx.v5.Socks5AuthMethod;

import java.util.List;

/**
 * Decodes the SOCKS5 initial request (netty's Socks5InitialRequestDecoder): one version byte, the
 * method count and the offered auth methods, emitted as one ImmutableItemList. Afterwards it only
 * forwards bytes.
 */
public class Socks5InitHandler extends StateDecoder<Socks5InitHandler.State> {

    public Socks5InitHandler() {
        super(State.INIT);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state()) {
                case INIT: {
                    final byte version = in.readByte();
                    if (version != SocksVersion.SOCKS5.byteValue()) {
                        throw new DecoderException("unsupported version: " + version + " (expected: "
                                + SocksVersion.SOCKS5.byteValue() + ')');
                    }
                    final int methodCount = in.readByte() & 0xFF;
                    final Socks5AuthMethod[] methods = new Socks5AuthMethod[methodCount];
                    for (int i = 0; i < methodCount; i++) {
                        methods[i] = Socks5AuthMethod.valueOf(in.readByte());
                    }
                    out.add(new ImmutableItemList(methods));
                    checkpoint(State.SUCCESS);
                }
                // fall through: bytes after the request are passed on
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
     * Emits a request that carries the failure, then drops all later input.
     */
    private void fail(List<Object> out, Exception cause) {
        if (!(cause instanceof DecoderException)) {
            cause = new DecoderException(cause);
        }
        checkpoint(State.FAILURE);

        final ImmutableItemList m = new ImmutableItemList(Socks5AuthMethod.NO_AUTH);
        m.setState(SignalResult.failure(cause));
        out.add(m);
    }

    public enum State {
        INIT,
        SUCCESS,
        FAILURE
    }
}
