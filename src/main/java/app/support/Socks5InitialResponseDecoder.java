/*
 * Decodes the server's reply to the SOCKS5 initial request. In INIT it reads a version byte and an
 * auth method byte, emits one DefaultSocks5InitialResponse and moves to SUCCESS. When
 * readableBytes() then reports leftover bytes, they are forwarded as a retained slice. Any
 * exception goes through fail, which switches to FAILURE and emits a response carrying a failed
 * decoder result.
 */
package app.support;

import io.netty.handler.codec.socksx.v5.Socks5AuthMethod;
import io.netty.handler.codec.socksx.v5.DefaultSocks5InitialResponse;
import io.netty.handler.codec.socksx.v5.Socks5InitialResponse;
import io.netty.handler.codec.DecoderResult;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.SocksVersion;

import java.util.List;

public class Socks5InitialResponseDecoder extends StateDecoder<Socks5InitialResponseDecoder.State> {
    public Socks5InitialResponseDecoder() {
        super(State.INIT);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state()) {
                case INIT: {
                    final byte version = in.readByte();
                    // A version other than SOCKS5's byte value 5 throws a DecoderException, which
                    // the catch below turns into a failed response.
                    if (version != SocksVersion.SOCKS5.byteValue()) {
                        throw new DecoderException(StringTable.decode(6457) + version + StringTable.decode(6458) +
                                SocksVersion.SOCKS5.byteValue() + ')');
                    }
                    Socks5AuthMethod authMethod = Socks5AuthMethod.valueOf(in.readByte());

                    out.add(new DefaultSocks5InitialResponse(authMethod));
                    setState(State.SUCCESS);
                    break;
                }
                case SUCCESS: {
                    break;
                }
                case FAILURE: {
                    in.slice(readableBytes());
                    return;
                }
                default: {
                    return;
                }
            }

            final int readableBytes = readableBytes();
            if (readableBytes > 0) {
                // The slice is retained, so the forwarded message holds its own reference for the
                // next handler.
                out.add(in.readSlice(readableBytes).retain());
            }
        } catch (Exception e) {
            fail(out, e);
        }
    }

    /**
     * Causes that are not already a DecoderException get wrapped in one. FAILURE makes later
     * decode calls return without emitting anything, and the emitted message reports UNACCEPTED
     * with the failure attached.
     */
    private void fail(List<Object> out, Exception cause) {
        if (cause instanceof DecoderException) {
        } else {
            cause = new DecoderException(cause);
        }
        setState(State.FAILURE);

        Socks5InitialResponse m = new DefaultSocks5InitialResponse(Socks5AuthMethod.UNACCEPTED);
        m.setDecoderResult(DecoderResult.failure(cause));
        out.add(m);
    }

    /**
     * INIT until the reply has been read, then SUCCESS for passing bytes through, or FAILURE once
     * an error has been reported.
     */
    public enum State {
        INIT,
        SUCCESS,
        FAILURE
    }
}
