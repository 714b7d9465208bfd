/*
 * Splits input into length-prefixed frames through LengthFieldFrameDecoder and reads one object
 * from each frame with JBoss Marshalling. The one-argument constructor uses 1048576 bytes, 1 MiB,
 * as the maximum object size. Each frame gets its own Unmarshaller from the factory.
 */
package app.support;

import org.jboss.marshalling.Unmarshaller;

public class MarshallingDecoder extends LengthFieldFrameDecoder {
    private final UnmarshallerFactory provider;

    public MarshallingDecoder(UnmarshallerFactory provider) {
        this(provider, 1048576);
    }

    public MarshallingDecoder(UnmarshallerFactory provider, int maxObjectSize) {
        super(maxObjectSize, 0, 4, 0, 4);
        this.provider = provider;
    }

    @Override
    public ReferenceCountedBuffer2 extractFrame(ChannelContext3 channelContext, ReferenceCountedBuffer2 input, int index, int length) {
        // Frames are cut with setBytesUntil on the input; ReadOnlyByteBuf wraps this method's
        // result again, so frames cut from a read-only input stay read-only.
        return input.setBytesUntil(index, length);
    }

    @Override
    public Object decodeFrame(ChannelContext3 channelContext, ReferenceCountedBuffer2 input) throws Exception {
        ReferenceCountedBuffer2 frame = (ReferenceCountedBuffer2) super.decodeFrame(channelContext, input);
        
        // When the superclass returns no frame, no unmarshaller is created and null is returned.
        if (frame == null) {
            return null;
        }
        
        Unmarshaller unmarshaller = provider.createUnmarshaller(channelContext);
        ByteInputAdapter byteInput = new ByteInputAdapter(frame);

        // close runs in finally, so the unmarshaller is released even when start, readObject or
        // finish throws; the exception still propagates to the caller.
        try {
            unmarshaller.start(byteInput);
            Object object = unmarshaller.readObject();
            unmarshaller.finish();
            return object;
        } finally {
            unmarshaller.close();
        }
    }
}
