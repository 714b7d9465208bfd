/*
 * Decodes a SOCKS password subnegotiation reply: one version byte, then one status byte that
 * becomes a SocksAuthResponse. The decoder handles one reply and then removes itself from the
 * pipeline.
 */
package app.support;

import io.netty.handler.codec.socks.SocksAuthStatus;
import io.netty.handler.codec.socks.SocksSubnegotiationVersion;

import java.util.List;

/**
 * Decodes a SOCKS authentication response from inbound {@link ReferenceCountedBuffer2}s.
 */
public class SocksAuthResponseDecoder extends StateDecoder<SocksAuthResponseDecoder.State> {

    public SocksAuthResponseDecoder() {
        super(State.CHECK_PROTOCOL_VERSION);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, List<Object> out)
            throws Exception {
        switch (currentState()) {
            case CHECK_PROTOCOL_VERSION: {
                // A version byte other than AUTH_PASSWORD yields UNKNOWN_RESPONSE, and the status
                // byte is not read.
                if (buffer.readByte() != SocksSubnegotiationVersion.AUTH_PASSWORD.byteValue()) {
                    out.add(SocksResponses.UNKNOWN_RESPONSE);
                    break;
                }
                setState(State.READ_AUTH_RESPONSE);
                // Falls through to read the status.
            }
            case READ_AUTH_RESPONSE: {
                SocksAuthStatus authStatus = SocksAuthStatus.valueOf(buffer.readByte());
                out.add(new SocksAuthResponse(authStatus));
                break;
            }
            default: {
                throw new Error();
            }
        }
        // Reached after either outcome, so this instance decodes only one reply.
        ctx.pipeline().remove(this);
    }

    public enum State {
        CHECK_PROTOCOL_VERSION,
        READ_AUTH_RESPONSE
    }
}
