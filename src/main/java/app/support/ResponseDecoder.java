package app.support;

import app.support.ddm;
import io.netty.handler.codec.DecoderException;

import java.util.List;

/**
 * Decodes one header frame, then forwards the remaining bytes. State goes from START to SUCCESS,
 * or to FAILURE on any error.
 */
public class ResponseDecoder extends ddm<ResponseDecoder.State> {

    public enum State {
        START,
        SUCCESS,
        FAILURE
    }

    public ResponseDecoder() {
        super(State.START);
        f(true);
    }

    private void failWith(List<Object> list, Exception exc) {

        // Wrapped so that downstream always sees a DecoderException.
        Exception exception = exc instanceof DecoderException ? exc : new DecoderException(exc);

        // The failure is delivered as a frame in the output list instead of being thrown.
        Envelope decodedFrame = new DecodedFrame(FrameType.FAILED);

        decodedFrame.setResult(SignalResult.failure(exception));

        list.add(decodedFrame);

        // Once in FAILURE, all later input is discarded.
        a(State.FAILURE);
    }

    @Override
    public void b(ChannelContext3 channelHandlerContext, ReferenceCountedBuffer2 byteBuf, List<Object> list) throws Exception {

        DecodedFrame decodedFrame;

        try {
            switch (d()) {
                case START:

                    short magicNumber = byteBuf.getShortLE();

                    // Any header value other than zero rejects the stream.
                    if (magicNumber != 0) {

                        final StringBuilder errMsg = new StringBuilder();

                        errMsg.append(StringTable.decode(76094));
                        errMsg.append(magicNumber);
                        errMsg.append(StringTable.decode(76095));

                        throw new DecoderException(errMsg.toString());

                    }

                    FrameType frameType = FrameType.fromByte(byteBuf.readByte());

                    int length = AsciiUtil.readInt(byteBuf);

                    String data = BytesUtil.toText(AsciiUtil.readBytes(byteBuf));

                    decodedFrame = new DecodedFrame(frameType, data, length);

                    list.add(decodedFrame);

                    // There is no break, so control falls into SUCCESS and bytes after the header
                    // in this same buffer are forwarded now.
                    a(State.SUCCESS);

                case SUCCESS:

                    final int readable = f();

                    if (readable > 0) {

                        list.add(byteBuf.skipBytes(readable));
                    }
                    break;

                case FAILURE:
                    // Just drop the buffered data
                    byteBuf.slice(f());
                    break;

                default:
                    return;
            }
        } catch (Exception e) {
            failWith(list, e);
        }
    }
}
