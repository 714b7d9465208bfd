/*
 * Encoder that turns each outbound buffer frame into one Base64-encoded output message.
 */
package app.support;

import java.util.List;

public class ProtoEncoder2 extends MessageToMessageEncoderBase<ReferenceCountedBuffer2> {
    @Override
    protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 frame, List<Object> out) throws Exception {
        out.add(Base64Encoder.encode(frame));
    }
}
