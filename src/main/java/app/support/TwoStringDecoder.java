/*
 * Stateful decoder that parses one header from the inbound buffer into a DomainName holding two
 * UTF-8 strings, then forwards every later byte unchanged. The INIT case checks a leading byte of
 * 1, reads two length-prefixed strings and moves to SUCCESS. Any exception switches the state to
 * FAILURE after emitting a DomainName whose state carries the error, and later calls in FAILURE
 * only slice off the readable bytes.
 */
package app.support;

import io.netty.handler.codec.DecoderException;
import io.netty.util.CharsetUtil;

import java.util.List;

public class TwoStringDecoder extends StateDecoder<TwoStringDecoder.State> {
    public enum State {
        INIT,
        SUCCESS,
        FAILURE;
    }

    public TwoStringDecoder() {
        super(State.INIT);
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        try {
            switch (state()) {
                case INIT:
                    final int magic1 = in.writableOffset();
                    if (in.byteAt(magic1) != 1) {
                        throw new DecoderException(
                                StringTable.decode(77123) + in.byteAt(magic1) + StringTable.decode(77124));
                    }
                    // Layout from magic1: the check byte, a length byte, the first string, a
                    // second length byte, then the second string; lengths are masked with 0xFF, so
                    // each is 0 to 255.
                    int firstLen = in.byteAt(magic1 + 1) & 0xFF;

                    final int offset = magic1 + 2;
                    int secondLen = in.byteAt(offset + firstLen) & 0xFF;
                    // Header size is both string lengths plus the three single bytes, e.g. lengths
                    // 4 and 6 give 13.
                    int totalLen = firstLen + secondLen + 3;
                    in.slice(totalLen);

                    out.add(
                            new DomainName(
                                    in.getStringAt(offset, firstLen, CharsetUtil.UTF_8),
                                    in.getStringAt(magic1 + 3 + firstLen, secondLen, CharsetUtil.UTF_8)));
                    // There is no break, so control falls into SUCCESS in the same call and
                    // forwards any bytes that follow the header.
                    checkpoint(State.SUCCESS);
                case SUCCESS:
                    final int remaining = actualReadableBytes();
                    if (remaining > 0) {
                        // Bytes beyond the header go downstream as a retained slice, and nothing
                        // is added when none remain.
                        out.add(in.readSlice(remaining).retain());
                    }
                    break;
                case FAILURE:
                    in.slice(actualReadableBytes());
                    break;
            }
        } catch (Exception e) {
            emitFailure(out, e);
        }
    }

    private void emitFailure(List<Object> out, Exception e) {
        // A DecoderException is kept as it is; any other exception is wrapped, so the recorded
        // failure is always a DecoderException.
        Exception ne = e instanceof DecoderException ?
                e : new DecoderException(e);
        checkpoint(State.FAILURE);
        final ProtocolMessage value =
                new DomainName(StringTable.decode(77122), StringTable.decode(77122));
        value.setState(SignalResult.failure(ne));
        out.add(value);
    }
}
