/*
 * Encodes outgoing BaseContract messages into a buffer according to their type. A
 * Socks5InitialResponse writes its version and auth-method bytes. A SessionProvider writes a fixed
 * 1 followed by its session value. A DataMessage writes a four-byte header, then its payload
 * through the Codec2, then its trailer. Any other type raises an EncoderException that names the
 * class. The only state is the final codec.
 */
package app.support;

import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.socksx.v5.Socks5InitialResponse;

@ChannelHandlerLike.Sharable
public class MessageEncoder4 extends AbstractPayloadEncoder<BaseContract> {

    public MessageEncoder4() {
        this(Codec2.DEFAULT);
    }

    public MessageEncoder4(Codec2 e) {
        // A null codec is rejected here, at construction, and not later inside encode.
        this.codec = Preconditions2.checkNotNull(e, StringTable.decode(54425));
    }

    private static void writeStatusMessage(Socks5InitialResponse statusMessage, ReferenceCountedBuffer2 byteBuf3) {
        byteBuf3.writeByte(statusMessage.version().byteValue());
        byteBuf3.writeByte(statusMessage.authMethod().byteValue());
    }

    private final Codec2 codec;

    private void writeDataMessage(DataMessage dataMessage, ReferenceCountedBuffer2 byteBuf3) throws Exception {
        byteBuf3.writeByte(dataMessage.getVersion().byteValue());
        byteBuf3.writeByte(dataMessage.type().byteValue());
        // Header layout: version, type, a zero byte, then the level value. The same level object
        // is handed to the codec along with the payload.
        byteBuf3.writeByte(0);
        SeverityLevel v = dataMessage.level();
        byteBuf3.writeByte(v.getValue());
        codec.encode(v, dataMessage.payload(), byteBuf3);
        AsciiUtil.write(byteBuf3, dataMessage.trailer());
    }

    private static void writeControlMessage(SessionProvider controlMessage, ReferenceCountedBuffer2 byteBuf3) {
        byteBuf3.writeByte(1);
        byteBuf3.writeByte(controlMessage.getSession().getValue());
    }

    public static final MessageEncoder4 DEFAULT = new MessageEncoder4(Codec2.DEFAULT);

    protected final Codec2 getCodec() {
        return this.codec;
    }

    @Override
    protected void encode(ChannelContext3 ctx, BaseContract msg, ReferenceCountedBuffer2 out) throws Exception {
        // If a message implements more than one of these types, the first matching branch wins.
        if (msg instanceof Socks5InitialResponse) {
            writeStatusMessage((Socks5InitialResponse) msg, out);
        } else if (msg instanceof SessionProvider) {
            writeControlMessage((SessionProvider) msg, out);
        } else if (msg instanceof DataMessage) {
            writeDataMessage((DataMessage) msg, out);
        } else {
            throw new EncoderException(StringTable.decode(54426) + TypeNames.simpleClassName(msg));
        }
    }



}
