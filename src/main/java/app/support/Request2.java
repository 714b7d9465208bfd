package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.SocksVersion;
import io.netty.handler.codec.socksx.v5.Socks5CommandStatus;

import java.util.List;

/**
 * Decodes the SOCKS5 command response (netty's Socks5CommandResponseDecoder): version, status, a
 * reserved byte, the bound address type, address and port, emitted as one CommandResponse.
 * Afterwards it only forwards bytes.
 */
public class Request2 extends StateDecoder<Request2.State> {
    private final StringResolver resolver;

    public Request2() {
        this(StringResolver.DEFAULT);
    }

    public Request2(StringResolver resolver) {
        super(State.INIT);
        this.resolver = Preconditions2.checkNotNull(resolver, "addressDecoder");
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
                    final Socks5CommandStatus status = Socks5CommandStatus.valueOf(in.readByte());
                    // skip the reserved byte
                    in.slice(1);
                    final SeverityLevel addrType = SeverityLevel.fromValue(in.readByte());
                    final String addr = resolver.resolve(addrType, in);
                    final int port = BufferUtil.readUnsignedShort(in);
                    out.add(new CommandResponse(status, addrType, addr, port));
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
     * Emits a FAILURE response that carries the failure, then drops all later input.
     */
    private void fail(List<Object> out, Exception cause) {
        if (!(cause instanceof DecoderException)) {
            cause = new DecoderException(cause);
        }
        checkpoint(State.FAILURE);

        final CommandResponse m = new CommandResponse(Socks5CommandStatus.FAILURE, SeverityLevel.LOW, null, 0);
        m.setState(SignalResult.failure(cause));
        out.add(m);
    }

    public enum State {
        INIT,
        SUCCESS,
        FAILURE
    }
}
