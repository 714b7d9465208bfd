/*
 * Writes each message as a 4-byte length prefix followed by its JBoss Marshalling bytes. A fresh
 * marshaller comes from the provider on each call, and the only field is final.
 */
package app.support;

import org.jboss.marshalling.Marshaller;

@ChannelHandlerLike.Sharable
public class MarshallingEncoder extends AbstractPayloadEncoder<Object> {

    private static final byte[] LENGTH_PLACEHOLDER = new byte[4];

    private final MarshallerFactory2 marshallerProvider;

    public MarshallingEncoder(MarshallerFactory2 marshallerProvider) {
        this.marshallerProvider = marshallerProvider;
    }

    @Override
    public void encode(ChannelContext3 ctx, Object msg, ReferenceCountedBuffer2 out) throws Exception {
        Marshaller marshaller = marshallerProvider.createMarshaller(ctx);
        // Records where the prefix starts. With writer index 10 and 20 marshalled bytes, the index
        // ends at 34 and the prefix becomes 34 - 10 - 4 = 20.
        int lenPos = out.writerIndex();
        out.writeArray(LENGTH_PLACEHOLDER);

        marshaller.start(new MarshallingByteOutput(out));
        marshaller.writeObject(msg);
        // finish has to run before the length is taken so that buffered bytes reach out.
        marshaller.finish();
        marshaller.close();

        // Write the length field
        out.setInt(lenPos, out.writerIndex() - lenPos - 4);
    }
}
