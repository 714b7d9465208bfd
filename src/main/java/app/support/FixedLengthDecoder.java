package app.support;

import java.util.List;

public class FixedLengthDecoder extends FrameDecoderBase {
    private final int index;

    public FixedLengthDecoder(int frameLength) {
        Preconditions2.checkPositive(frameLength, StringTable.decode(58881));
        this.index = frameLength;
    }

    protected Object readValue(ChannelContext3 ctx, ReferenceCountedBuffer2 in) throws Exception {
        // Returns null until the readable bytes reach the frame length, and in that case decode adds
        // nothing to out.
        if(in.readableBytes() < this.index) {
            return null;
        }

        return in.readSlice(this.index).retain();
    }

    @Override
    public final void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out) throws Exception {
        Object frame = this.readValue(ctx, in);
        // A null frame means too few bytes so far, so out is left unchanged.
        if(frame != null) {
            out.add(frame);
        }
    }
}
