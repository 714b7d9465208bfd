/*
 * Decompresses SPDY header blocks with a java.util.zip.Inflater and passes the inflated bytes to
 * the base decoder through emit. decode feeds the compressed input, calls inflate until it
 * produces no bytes, rejects leftover input, and then slices the compressed buffer. A single
 * output buffer is allocated lazily and reused until finishDecoding or destroy releases it.
 * destroy also ends the Inflater, after which this instance cannot decode again.
 */
package app.support;

import io.netty.handler.codec.spdy.SpdyProtocolException;
import io.netty.handler.codec.spdy.SpdyVersion;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class SpdyHeaderBlockInflater extends SpdyHeaderBlockRawDecoder {

    /**
     * One exception instance is created at class load and thrown both for a dictionary mismatch
     * and for leftover input, so its stack trace points at the static initializer rather than the
     * failing call.
     */
    private static final SpdyProtocolException DICTIONARY_ERROR;

    static {
        ClassRegistry.register(SpdyHeaderBlockInflater.class, 568);
        DICTIONARY_ERROR = new SpdyProtocolException(StringTable.decode(23941));
    }

    private static final int DEFAULT_FLAGS = 0;

    private final Inflater inflater = new Inflater();
    
    private ReferenceCountedBuffer2 buffer;

    public SpdyHeaderBlockInflater(SpdyVersion spdyVersion, int flags)
    {
        super(spdyVersion, flags);
    }

    private int inflate(Allocator allocator, OutboundFrame frame) throws Exception
    {
        allocateBuffer(allocator);
        
        byte[] out = buffer.array();
        int offset = buffer.ensureCapacityValue() + buffer.capacityLimit();
        
        try {
            int numBytes = inflater.inflate(out, offset, buffer.readableBytes());
            
            // Zero output together with needsDictionary means the stream asks for a preset
            // dictionary. SpdyDictionary.DICTIONARY is supplied once and inflate is retried, and
            // Inflater signals a dictionary that does not match the stream with
            // IllegalArgumentException.
            if (numBytes == 0 && inflater.needsDictionary()) {
                try {
                    inflater.setDictionary(SpdyDictionary.DICTIONARY);
                } catch (IllegalArgumentException ignored) {
                    throw DICTIONARY_ERROR;
                }
                
                numBytes = inflater.inflate(out, offset, buffer.readableBytes());
            }
            
            // With a null frame the inflated bytes are only counted and not emitted. Otherwise the
            // writer index moves past the new bytes, the bytes are emitted, and discardReadBytes
            // is called before the next pass.
            if (frame != null) {
                buffer.setWriterIndex(buffer.capacityLimit() + numBytes);
                emit(buffer, frame);
                buffer.discardReadBytes();
            }
            
            return numBytes;
        } catch (DataFormatException e) {
            throw new SpdyProtocolException(StringTable.decode(23942), e);
        }
    }

    private void releaseBuffer()
    {
        if (buffer != null) {
            buffer.release();
            buffer = null;
        }
    }

    private void allocateBuffer(Allocator allocator)
    {
        if (buffer == null) {
            // 4 KiB is requested only on first use; later calls reuse the same buffer until
            // releaseBuffer clears it.
            buffer = allocator.buffer(4 * 1024);
        }
        
        buffer.shrink(1);
    }

    private int setInput(ReferenceCountedBuffer2 compressed)
    {
        int len = compressed.writerIndex();

        // A contiguous buffer's backing array goes to the Inflater directly; otherwise len bytes
        // are first copied into a new array. The returned length is later passed to slice.
        if (compressed.isContiguous()) {
            inflater.setInput(compressed.array(), 
                              compressed.ensureCapacityValue() + compressed.writableOffset(), 
                              len);
        } else {
            byte[] in = new byte[len];
            compressed.setBytesAt(compressed.writableOffset(), in);
            inflater.setInput(in, 0, len);
        }
        
        return len;
    }

    @Override
    public void finishDecoding(OutboundFrame frame) throws Exception
    {
        super.finishDecoding(frame);
        // The buffer is released after the base class finishes, and a new one is allocated on the
        // next decode.
        releaseBuffer();
    }

    @Override
    public void decode(Allocator allocator, ReferenceCountedBuffer2 compressed, OutboundFrame frame) throws Exception
    {
        final int compressedBytes = setInput(compressed);
        
        // The loop ends only when inflate returns 0, so decode continues until the Inflater yields
        // no more output.
        while (true) {
            int numBytes = inflate(allocator, frame);
            if (numBytes == 0) {
                break;
            }
        }

        if (inflater.getRemaining() != 0) {
            // input the inflater did not consume means the header block is invalid
            throw DICTIONARY_ERROR;
        }

        compressed.slice(compressedBytes);
    }

    @Override
    public void destroy() 
    {
        super.destroy();
        
        // release the allocated buffer
        releaseBuffer();
        inflater.end();
    }
}
