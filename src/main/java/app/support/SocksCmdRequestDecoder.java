/*
 * Decodes one SOCKS command request from a buffer, moving through three states. Case fall-through
 * lets a single call run through every stage in order. The command type and address type are kept
 * in fields between stages. After producing a request or a failure marker, the decoder removes
 * itself from the pipeline, so it handles exactly one message.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.handler.codec.socks.SocksAddressType;
import io.netty.handler.codec.socks.SocksCmdType;
import io.netty.handler.codec.socks.SocksProtocolVersion;

import java.util.List;

public class SocksCmdRequestDecoder extends StateDecoder<SocksCmdRequestDecoder.State> {

    /**
     * Set in READ_CMD_HEADER and read in READ_CMD_ADDRESS. A call that enters at the address stage
     * relies on the value saved earlier.
     */
    private SocksAddressType addressType;
    private SocksCmdType cmdStatus;

    public SocksCmdRequestDecoder() {
        super(State.CHECK_PROTOCOL_VERSION);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 buffer, List<Object> out) throws Exception {
        switch (this.state()) {
            case CHECK_PROTOCOL_VERSION:
                // Any version byte other than SOCKS5 emits the failure marker and skips header
                // parsing. The decoder is still removed afterwards.
                if (buffer.readByte() != SocksProtocolVersion.SOCKS5.byteValue()) {
                    out.add(SocksCodec.AUTH_FAILURE);
                    break;
                }

                // There is no break after this line: execution falls into the header case in the
                // same call.
                this.setState(State.READ_CMD_HEADER);
            case READ_CMD_HEADER:
                this.cmdStatus = SocksCmdType.valueOf(buffer.readByte());
                buffer.slice(1);
                this.addressType = SocksAddressType.valueOf(buffer.readByte());
                this.setState(State.READ_CMD_ADDRESS);
            case READ_CMD_ADDRESS:
                switch (this.addressType) {
                    case IPv4: {
                        String host = NetUtil.bytesToIpAddress(AsciiUtil.readIpv4Bytes(buffer));
                        // Read as unsigned, so the port is always in the range 0 to 65535.
                        int port = BufferUtil.readUnsignedShort(buffer);
                        out.add(new SocksCmdRequest(this.cmdStatus, this.addressType, host, port));
                        break;
                    }
                    case DOMAIN: {
                        // The length byte is masked to 0..255, so a byte of -1 gives a
                        // 255-character host rather than a negative length.
                        String host = SocksCodec.readString(buffer, buffer.readByte() & 0xFF);
                        int port = BufferUtil.readUnsignedShort(buffer);
                        out.add(new SocksCmdRequest(this.cmdStatus, this.addressType, host, port));
                        break;
                    }
                    case IPv6: {
                        byte[] bytes = new byte[16];
                        buffer.setBytesAt(buffer.readerIndex(), bytes).skipBytes(bytes.length);
                        String host = NetUtil.bytesToIpAddress(bytes);
                        int port = BufferUtil.readUnsignedShort(buffer);
                        out.add(new SocksCmdRequest(this.cmdStatus, this.addressType, host, port));
                        break;
                    }
                    case UNKNOWN:
                        out.add(SocksCodec.AUTH_FAILURE);
                        break;
                    default:
                        throw new Error();
                }
                break;
            default:
                throw new Error();
        }
        // Reached after both success and failure paths, so the decoder never handles a second
        // message.
        ctx.getPipeline().remove(this);
    }

    public enum State {
        CHECK_PROTOCOL_VERSION,
        READ_CMD_HEADER,
        READ_CMD_ADDRESS,
    }
}
