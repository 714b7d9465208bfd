package app.support;

import io.netty.handler.codec.socks.SocksAuthScheme;
import io.netty.handler.codec.socks.SocksProtocolVersion;

import java.util.List;

/**
 * Decodes the SOCKS5 init response (netty's SocksInitResponseDecoder): the protocol version, then
 * the authentication scheme the server prefers, given on as a {@link SocksAuthResponse2}; the
 * decoder then leaves the pipeline.
 */
public class ProtocolHandshake extends StateDecoder<ProtocolHandshake.State> {

    public ProtocolHandshake() {
        super(State.CHECK_PROTOCOL_VERSION);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, List<Object> out)
            throws Exception {
        switch (state()) {
            case CHECK_PROTOCOL_VERSION: {
                if (buffer.readByte() != SocksProtocolVersion.SOCKS5.byteValue()) {
                    out.add(SocksResponses.UNKNOWN_RESPONSE);
                    break;
                }
                checkpoint(State.READ_PREFERRED_AUTH_TYPE);
            }
            case READ_PREFERRED_AUTH_TYPE: {
                SocksAuthScheme authScheme = SocksAuthScheme.valueOf(buffer.readByte());
                out.add(new SocksAuthResponse2(authScheme));
                break;
            }
            default: {
                throw new Error();
            }
        }
        ctx.pipeline().remove(this);
    }

    public enum State {
        CHECK_PROTOCOL_VERSION,
        READ_PREFERRED_AUTH_TYPE
    }
}
