package app.support;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * An encoder which serializes a Java object using Java Object Serialization.
 */
@Deprecated
public class ObjectStreamEncoder extends AbstractPayloadEncoder<Serializable> {

    /**
     * 0 disables resets. Otherwise every resetInterval-th call to encode resets the stream.
     */
    private final int resetInterval;
    private int writesSinceReset;

    public ObjectStreamEncoder() {
        this(16);
    }

    public ObjectStreamEncoder(int resetInterval) {
        this.resetInterval = Preconditions2.check(resetInterval, StringTable.decode(10109));
    }

    /**
     * Creates the {@link ObjectOutputStream} to use for this handler instance. The default uses the
     * {@link ObjectOutputStream#ObjectOutputStream(OutputStream)} constructor, it can be replaced by custom
     * implementations if needed.
     * @param out the output stream to create the object stream with
     * @return the {@link ObjectOutputStream} to use
     * @throws Exception in the case the stream cannot be initialized
     */
    protected ObjectOutputStream openStream(OutputStream out) throws Exception {
        return new ObjectOutputStream(out);
    }

    @Override
    protected void encode(ChannelContext3 ctx, Serializable msg, ReferenceCountedBuffer2 out) throws Exception {
        ObjectOutputStream oos = openStream(new ByteWriter(out));
        try {
            // With the default of 16, the 16th, 32nd and 48th writes call reset. The counter is
            // never set back to zero; the modulo does the work.
            if (resetInterval != 0) {
                writesSinceReset++;
                if (writesSinceReset % resetInterval == 0) {
                    oos.reset();
                }
            }

            oos.writeObject(msg);
            oos.flush();
        } finally {
            // ObjectOutputStream.close also closes the ByteWriter given to openStream. A new
            // stream, with its own stream header, is built for every message.
            oos.close();
        }
    }

}
