package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.SocksVersion;
import io.netty.handler.codec.socksx.v4.Socks4CommandType;
import io.netty.util.CharsetUtil;
import io.netty.util.NetUtil;

import java.util.List;

/**
 * Decodes a SOCKS4a command request (netty's Socks4ServerDecoder): version, command, port and
 * IPv4 address, the NUL-terminated user id and, for an address 0.0.0.x, the NUL-terminated host
 * name. It emits one HostPortEndpoint and afterwards only forwards bytes.
 */
public class Socks4Handler extends StateDecoder<Socks4Handler.State> {

    private static final int MAX_FIELD_LENGTH = 255;

    private Socks4CommandType type;
    private String dstAddr;
    private int dstPort;
    private String userId;

    public Socks4Handler() {
        super(State.START);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state()) {
                case START: {
                    final int version = in.readByte() & 0xFF;
                    if (version != SocksVersion.SOCKS4a.byteValue()) {
                        throw new DecoderException("unsupported protocol version: " + version);
                    }
                    type = Socks4CommandType.valueOf(in.readByte());
                    dstPort = BufferUtil.readUnsignedShort(in);
                    if (in.readableBytes() < 4) {
                        throw new IndexOutOfBoundsException();
                    }
                    dstAddr = NetUtil.intToIpAddress(in.getIntAt(in.readerIndex()));
                    in.slice(4);
                    checkpoint(State.READ_USERID);
                }
                // fall through
                case READ_USERID: {
                    userId = readString("userid", in);
                    checkpoint(State.READ_DOMAIN);
                }
                // fall through
                case READ_DOMAIN: {
                    // SOCKS4a: an address 0.0.0.x (x not 0) means the host name follows the user id.
                    if (!"0.0.0.0".equals(dstAddr) && dstAddr.startsWith("0.0.0.")) {
                        dstAddr = readString("dstAddr", in);
                    }
                    out.add(new HostPortEndpoint(type, dstAddr, dstPort, userId));
                    checkpoint(State.SUCCESS);
                }
                // fall through: bytes after the request are passed on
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

    /**
     * Emits a request that carries the failure, filled with what was read so far, then drops all
     * later input.
     */
    private void fail(List<Object> out, Exception cause) {
        if (!(cause instanceof DecoderException)) {
            cause = new DecoderException(cause);
        }

        final HostPortEndpoint m = new HostPortEndpoint(
                type != null ? type : Socks4CommandType.CONNECT,
                dstAddr != null ? dstAddr : "",
                dstPort != 0 ? dstPort : 65535,
                userId != null ? userId : "");
        m.setState(SignalResult.failure(cause));
        out.add(m);

        checkpoint(State.FAILURE);
    }

    /**
     * Reads a NUL-terminated ASCII field of at most MAX_FIELD_LENGTH characters and skips the NUL.
     */
    private static String readString(String fieldName, ReferenceCountedBuffer2 in) {
        final int start = in.readerIndex();
        final int readable = in.readableBytes();
        final int end = in.indexOfByte(start, start + Math.min(readable, MAX_FIELD_LENGTH + 1), 0);
        if (end < 0) {
            if (readable <= MAX_FIELD_LENGTH) {
                // The terminator has not arrived yet.
                throw new IndexOutOfBoundsException();
            }
            throw new DecoderException("field '" + fieldName + "' longer than " + MAX_FIELD_LENGTH + " chars");
        }
        final String value = in.getStringAt(start, end - start, CharsetUtil.US_ASCII);
        in.slice(end - start + 1);
        return value;
    }

    enum State {
        START,
        READ_USERID,
        READ_DOMAIN,
        SUCCESS,
        FAILURE
    }
}
