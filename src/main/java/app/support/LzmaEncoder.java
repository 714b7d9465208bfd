/*
 * Compresses each whole input buffer with the LZMA SDK Encoder into a buffer from the context's
 * allocator. The output starts with a 13-byte header: the properties byte, the byte-reversed
 * dictionary size and the byte-reversed input length. The encoder's compressed stream follows the
 * header. The constructors check the parameters, and any invalid value fails with
 * IllegalArgumentException.
 */
package app.support;

import io.netty.util.internal.logging.InternalLogger;
import java.io.InputStream;

import lzma.sdk.lzma.Encoder;

public class LzmaEncoder extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {

    private static final InternalLogger logger;

    /**
     * Static, so the lc + lp warning is logged at most once for the whole class, not once per
     * instance.
     */
    private static boolean warnedLowLc;

    private final Encoder encoder;

    private final byte propertiesByte;

    private final int dictionarySizeLe;

    public LzmaEncoder() {
        this(65536);
    }

    public LzmaEncoder(int dictionarySize) {
        // Defaults are lc 3, lp 0 and pb 2; the chain then adds a 65536-byte dictionary, no end
        // marker and 32 fast bytes.
        this(3, 0, 2, dictionarySize);
    }

    public LzmaEncoder(int lc, int lp, int pb) {
        this(lc, lp, pb, 65536);
    }

    public LzmaEncoder(int lc, int lp, int pb, int dictionarySize) {
        this(lc, lp, pb, dictionarySize, false, 32);
    }

    public LzmaEncoder(int lc, int lp, int pb, int dictionarySize, boolean endMarkerMode, int numFastBytes) {
        // Accepted ranges: lc 0 to 8, lp 0 to 4, pb 0 to 4, dictionarySize at least 0 and
        // numFastBytes 5 to 273.
        if (lc < 0 || lc > 8) {
            throw new IllegalArgumentException(StringTable.decode(36678) + lc + StringTable.decode(36679));
        }
        String rangeSuffix = StringTable.decode(36671);
        if (lp < 0 || lp > 4) {
            throw new IllegalArgumentException(StringTable.decode(36677) + lp + rangeSuffix);
        } else if (pb < 0 || pb > 4) {
            throw new IllegalArgumentException(StringTable.decode(36676) + pb + rangeSuffix);
        } else {
            if (lc + lp > 4 && !warnedLowLc) {
                logger.warn(StringTable.decode(36672));
                warnedLowLc = true;
            }

            if (dictionarySize >= 0) {
                if (numFastBytes >= 5 && numFastBytes <= 273) {
                    this.encoder = new Encoder();
                    this.encoder.setDictionarySize(dictionarySize);
                    this.encoder.setEndMarkerMode(endMarkerMode);
                    this.encoder.setMatchFinder(1);
                    this.encoder.setNumFastBytes(numFastBytes);
                    this.encoder.setLcLpPb(lc, lp, pb);
                    // With the defaults (2 * 5 + 0) * 9 + 3 gives 93.
                    this.propertiesByte = (byte) ((pb * 5 + lp) * 9 + lc);
                    // The byte order is reversed once here, so encode can write the value as it
                    // stands.
                    this.dictionarySizeLe = Integer.reverseBytes(dictionarySize);
                } else {
                    throw new IllegalArgumentException(String.format(StringTable.decode(36673), numFastBytes, 5, 273));
                }
            } else {
                throw new IllegalArgumentException(StringTable.decode(36674) + dictionarySize + StringTable.decode(36675));
            }
        }
    }

    /**
     * Output capacity is the input length times a factor that shrinks as inputs grow, plus 13, the
     * header's byte count: 100 gives 163 and 1000 gives 1063.
     */
    private static int scaledCapacity(int length) {
        double scale;
        if (length < 200) {
            scale = 1.5;
        } else if (length < 500) {
            scale = 1.2;
        } else if (length < 1000) {
            scale = 1.1;
        } else if (length < 10000) {
            scale = 1.05;
        } else {
            scale = 1.02;
        }

        return (int) ((double) length * scale) + 13;
    }

    @Override
    protected ReferenceCountedBuffer2 allocateBuffer(ChannelContext3 ctx, ReferenceCountedBuffer2 msg, boolean preferDirect) throws Exception {
        // writerIndex is used both here and in encode as the input length.
        int safeCapacity = scaledCapacity(msg.writerIndex());
        return ctx.allocator().allocate(safeCapacity);
    }

    @Override
    protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 msg, ReferenceCountedBuffer2 out) throws Exception {
        int inputSize = msg.writerIndex();

        InputStream input = null;
        ByteWriter writer = null;

        // If anything throws, the streams opened so far are closed and the original throwable is
        // rethrown; on success they are closed after coding.
        try {
            BufferInputStream bufferInput = new BufferInputStream();
            bufferInput.buffer = msg;
            input = bufferInput;
            writer = new ByteWriter(out);
            writer.writeByte(this.propertiesByte);
            writer.writeInt(this.dictionarySizeLe);
            // The input length is written byte-reversed as a long, which fills the last 8 header
            // bytes.
            writer.writeLong(Long.reverseBytes((long) inputSize));
            this.encoder.code(input, writer, -1L, -1L, null);
        } catch (Throwable t) {
            // close whatever was opened, then rethrow the original failure
            if (input != null) {
                input.close();
            }
            if (writer != null) {
                writer.close();
            }
            throw t;
        }

        input.close();
        writer.close();
    }

    static {
        ClassRegistry.register(LzmaEncoder.class, 997);
        // The logger is created after registration in the same static block, before any
        // constructor can use it.
        logger = LoggerFactory2.getLogger(LzmaEncoder.class);
    }
}
