/*
 * Decodes one reply with a three-state machine. START checks and reads a fixed header into a
 * DecodedFrame, SUCCESS forwards any remaining bytes, and FAILURE discards input. Any exception
 * during decoding goes to failWith, which emits a failed frame and switches to FAILURE, after
 * which later input is dropped.
 */
package app.support;

import io.netty.util.NetUtil;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.socksx.v4.Socks4CommandStatus;

import java.util.List;

public class ResponseDecoder extends StateDecoder<ResponseDecoder.State> {

    public enum State {
        START,
        SUCCESS,
        FAILURE
    }

    public ResponseDecoder() {
        super(State.START);
        // Single-decode mode limits each read to one decoded message.
        setSingleDecode(true);
    }

    /**
     * Wraps any cause that is not a DecoderException, so the failure on the frame is always a
     * DecoderException; the frame itself carries REJECTED_OR_FAILED.
     */
    private void failWith(List<Object> list, Exception exc) {

        Exception exception = exc instanceof DecoderException ? exc : new DecoderException(exc);

        PacketMessage decodedFrame = new DecodedFrame(Socks4CommandStatus.REJECTED_OR_FAILED);

        decodedFrame.setState(SignalResult.failure(exception));

        list.add(decodedFrame);

        checkpoint(State.FAILURE);
    }

    @Override
    public void decode(ChannelContext3 channelHandlerContext, ReferenceCountedBuffer2 byteBuf, List<Object> list) throws Exception {

        DecodedFrame decodedFrame;

        try {
            switch (state()) {
                case START:

                    short magicNumber = byteBuf.getShortLE();

                    // The first short read must be 0; any other value stops decoding with a
                    // DecoderException whose message includes that value.
                    if (magicNumber != 0) {

                        final StringBuilder errMsg = new StringBuilder();

                        errMsg.append(StringTable.decode(76094));
                        errMsg.append(magicNumber);
                        errMsg.append(StringTable.decode(76095));

                        throw new DecoderException(errMsg.toString());

                    }

                    // Then come one status byte, an unsigned short and four bytes turned into IP
                    // text, in that order.
                    Socks4CommandStatus frameType = Socks4CommandStatus.valueOf(byteBuf.readByte());

                    int length = BufferUtil.readUnsignedShort(byteBuf);

                    String data = NetUtil.bytesToIpAddress(AsciiUtil.readIpv4Bytes(byteBuf));

                    decodedFrame = new DecodedFrame(frameType, data, length);

                    list.add(decodedFrame);

                    // No break follows: after the checkpoint, control falls into SUCCESS, so any
                    // bytes after the header in the same buffer are forwarded in this same call.
                    checkpoint(State.SUCCESS);

                case SUCCESS:

                    final int readable = actualReadableBytes();

                    if (readable > 0) {

                        list.add(byteBuf.readSlice(readable).retain());
                    }
                    break;

                case FAILURE:
                    // Just drop the buffered data
                    byteBuf.slice(actualReadableBytes());
                    break;

                default:
                    return;
            }
        } catch (Exception e) {
            // Failures in any state, including the FAILURE branch, are routed here.
            failWith(list, e);
        }
    }
}
