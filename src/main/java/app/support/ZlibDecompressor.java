/*
 * Inflates zlib data from incoming buffers with a JZlib Inflater, set up either from a wrapper
 * type or for a preset dictionary. decode feeds all input to repeated inflate calls, passes on
 * through out any output buffer that holds data, and consumes the bytes the inflater read. Once
 * the stream ends or onBufferReleased runs, finished is set and later input is skipped.
 */
package app.support;

import com.jcraft.jzlib.Inflater;
import com.jcraft.jzlib.JZlib;

import io.netty.handler.codec.compression.ZlibWrapper;

import java.util.List;

public class ZlibDecompressor extends BoundedDecompressor {

    private final Inflater inflater;

    /**
     * Set only by the dictionary constructors; without it, a Z_NEED_DICT result goes to
     * ZlibUtil.fail.
     */
    private byte[] dictionary;

    /**
     * Volatile so isFinished on any thread sees the latest write.
     */
    private volatile boolean finished;

    public ZlibDecompressor() {
        this(ZlibWrapper.ZLIB, 0);
    }

    public ZlibDecompressor(int maxAllocation) {
        this(ZlibWrapper.ZLIB, maxAllocation);
    }

    public ZlibDecompressor(ZlibWrapper wrapper) {
        this(wrapper, 0);
    }

    public ZlibDecompressor(ZlibWrapper wrapper, int maxAllocation) {
        super(maxAllocation);
        Preconditions2.checkNotNull(wrapper, StringTable.araToDouble(76479));
        
        this.inflater = new Inflater();
        
        int resultCode = inflater.init(
                ZlibUtil.toJzlibWrapper(wrapper));
        if (resultCode != JZlib.Z_OK) {
            ZlibUtil.fail(this.inflater, StringTable.araToDouble(76480), resultCode);
        }
    }

    public ZlibDecompressor(byte[] dictionary) {
        this(dictionary, 0);
    }

    public ZlibDecompressor(byte[] dictionary, int maxAllocation) {
        super(maxAllocation);
        this.dictionary = Preconditions2.checkNotNull(dictionary, StringTable.araToDouble(76481));
        
        this.inflater = new Inflater();
        
        // The dictionary itself is applied later, in decode, when inflate returns Z_NEED_DICT.
        int resultCode = this.inflater.inflateInit(JZlib.W_ZLIB);
        if (resultCode != JZlib.Z_OK) {
            ZlibUtil.fail(this.inflater, StringTable.araToDouble(76482), resultCode);
        }
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void decode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, List<Object> out)
            throws Exception {
        if (finished) {
            // Skip data received after finished.
            in.slice(in.writerIndex());
            return;
        }

        // The count comes from in.writerIndex(); when it is zero, decode returns without touching
        // the inflater.
        int readableBytes = in.writerIndex();
        if (readableBytes == 0) {
            return;
        }

        try {
            inflater.avail_in = readableBytes;
            // Use the backing array if possible.
            if (in.isContiguous()) {
                inflater.next_in = in.array();
                inflater.next_in_index = in.ensureCapacityValue() + in.writableOffset();
            } else {
                byte[] array = new byte[readableBytes];
                in.setBytesAt(in.writableOffset(), array);
                inflater.next_in = array;
                inflater.next_in_index = 0;
            }
            // Lets the finally compute consumed bytes as the final index minus this one.
            int originalNext_in_index = inflater.next_in_index;

            // The first buffer is sized from twice the input, so 100 input bytes ask for 200.
            ReferenceCountedBuffer2 decompressed = prepareBuffer(ctx, null, readableBytes << 1);

            try {
                inflateLoop:
                for (;;) {
                    // Configure output.
                    decompressed = prepareBuffer(ctx, decompressed, inflater.avail_in << 1);
                    inflater.avail_out = decompressed.readableBytes();
                    inflater.next_out = decompressed.array();
                    inflater.next_out_index = decompressed.ensureCapacityValue() + decompressed.capacityLimit();
                    int oldNext_out_index = inflater.next_out_index;

                    int resultCode = inflater.inflate(JZlib.Z_SYNC_FLUSH);
                    int outputLength = inflater.next_out_index - oldNext_out_index;
                    if (outputLength > 0) {
                        decompressed.setWriterIndex(decompressed.capacityLimit() + outputLength);
                    }
                    // The unlabelled breaks leave only the switch, so Z_OK and a handled
                    // Z_NEED_DICT run inflate again; the loop ends only through the labelled
                    // breaks or an exception.
                    switch (resultCode) {
                        case JZlib.Z_NEED_DICT:
                            String errorMessage = StringTable.araToDouble(76483);
                            if (dictionary == null) {
                                ZlibUtil.fail(inflater, errorMessage, resultCode);
                            } else {
                                resultCode = inflater.inflateSetDictionary(dictionary, dictionary.length);
                                if (resultCode != JZlib.Z_OK) {
                                    ZlibUtil.fail(inflater, StringTable.araToDouble(76484), resultCode);
                                }
                            }
                            break;
                        case JZlib.Z_BUF_ERROR:
                            // Z_BUF_ERROR with input left keeps looping; with none left, all input
                            // is used and decoding stops for this call.
                            if (inflater.avail_in <= 0) {
                                break inflateLoop;
                            }
                            break;
                        case JZlib.Z_OK:
                            break;
                        case JZlib.Z_STREAM_END:
                            finished = true;
                            inflater.inflateEnd();
                            break inflateLoop;
                        default:
                            ZlibUtil.fail(inflater, StringTable.araToDouble(76483), resultCode);
                            break;
                    }
                }
            } finally {
                // Runs even when inflate fails, so in.slice always receives exactly the consumed
                // count, for example 40 when the inflater read 40 of 100 bytes.
                in.slice(inflater.next_in_index - originalNext_in_index);
                // Empty output is released instead of passed on, so out holds only buffers with
                // data.
                if (decompressed.isReadable()) {
                    out.add(decompressed);
                } else {
                    decompressed.release();
                }
            }
        } finally {
            // Clearing both arrays keeps the inflater from holding on to the buffers' arrays
            // between calls.
            inflater.next_in = null;
            inflater.next_out = null;
        }
    }

    @Override
    public void onBufferReleased(ReferenceCountedBuffer2 buffer) {
        finished = true;
    }
}
