/*
 * Reads one SOCKS password subnegotiation and emits either AUTH_FAILURE, for a wrong version byte,
 * or AuthCredentials. The state cases fall through with no break, so a matching version goes
 * straight on to read the username and then the password. Each is read by SocksCodec.readString,
 * given the byte read just before it.
 */
package app.support;

import io.netty.handler.codec.socks.SocksSubnegotiationVersion;

import java.util.List;

/**
 * Decodes a SOCKS5 password subnegotiation request.
 */
public class SocksAuthDecoder extends StateDecoder<SocksAuthDecoder.State> {
    private String username;

    public SocksAuthDecoder() {
        super(State.CHECK_PROTOCOL_VERSION);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        State state = currentState();
        switch (state) {
        case CHECK_PROTOCOL_VERSION:
            if (in.readByte() != SocksSubnegotiationVersion.AUTH_PASSWORD.byteValue()) {
                out.add(SocksCodec.AUTH_FAILURE);
                break;
            }
            setState(State.READ_USERNAME);
        case READ_USERNAME:
            username = SocksCodec.readString(in, in.readByte());
            setState(State.READ_PASSWORD);
        case READ_PASSWORD:
            String password = SocksCodec.readString(in, in.readByte());
            out.add(new AuthCredentials(username, password));
            break;
        default:
            throw new Error();
        }
        // Runs after both the failure path and the success path, so this decoder handles a single
        // message and then leaves the pipeline.
        ctx.pipeline().remove(this);
    }

    public enum State {
        CHECK_PROTOCOL_VERSION,
        READ_USERNAME,
        READ_PASSWORD
    }
}
