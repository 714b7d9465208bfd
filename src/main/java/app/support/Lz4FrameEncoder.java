/*
 * Compresses outbound buffers into LZ4-style blocks, each with a 21-byte header. handlerAdded
 * creates a staging buffer of blockSize bytes. encode moves input into it and calls compressBlock
 * each time the staging check asks for it. flush compresses whatever is staged. finishEncode,
 * reached through write or finish, marks the encoder finished, emits any staged data, and adds an
 * empty end block. After that, encode passes input through instead of compressing it.
 * handlerRemoved releases the staging buffer, so no method that reads it may run after removal.
 */
package app.support;

import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.compression.CompressionException;

import java.nio.ByteBuffer;
import java.util.zip.Checksum;

import net.jpountz.lz4.LZ4Compressor;
import net.jpountz.lz4.LZ4Exception;
import net.jpountz.lz4.LZ4Factory;

public class Lz4FrameEncoder extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {
    static final int UNUSED_INT = 0;
    /**
     * Staging buffer created in handlerAdded and released and nulled in handlerRemoved. flush
     * checks it for null, but compressBlock and allocateOutput do not.
     */
    private ReferenceCountedBuffer2 buffer;
    /**
     * Set in handlerAdded; until then getContext throws, which also makes finish and closeFrame
     * throw.
     */
    private volatile ChannelContext3 ctx;
    private final LZ4Compressor compressor;
    private final ChecksumBase checksum;
    /**
     * Low bits of every header token, derived once from blockSize by blockSizeBits.
     */
    private final int compressionMethod;
    private final int blockSize;
    private final int maxEncodedSize;
    /**
     * Volatile because finish may run the final encode on another thread through FinishEncodeTask.
     * Once it is set, encode stops compressing.
     */
    private volatile boolean finished;

    static {
        NativeBridge.register(Lz4FrameEncoder.class, 2173);
    }

    public Lz4FrameEncoder() {
        this(false);
    }

    public Lz4FrameEncoder(LZ4Factory lZ4Factory, boolean highCompressor, int blockSize, Checksum checksum2) {
        this(lZ4Factory, highCompressor, blockSize, checksum2, Integer.MAX_VALUE);
    }

    /**
     * Both the factory and the checksum must be non-null. maxEncodeSize must be positive, and its
     * default of Integer.MAX_VALUE leaves the output size unbounded in practice. An invalid
     * blockSize throws from blockSizeBits before any field after checksum is assigned.
     */
    public Lz4FrameEncoder(LZ4Factory lZ4Factory, boolean highCompressor, int blockSize, Checksum checksum2, int maxEncodeSize) {
        Preconditions2.checkNotNull(lZ4Factory, StringTable.decode(23012));
        Preconditions2.checkNotNull(checksum2, StringTable.decode(23013));
        this.compressor = highCompressor ? lZ4Factory.highCompressor() : lZ4Factory.fastCompressor();
        this.checksum = ChecksumBase.wrap(checksum2);
        this.compressionMethod = blockSizeBits(blockSize);
        this.blockSize = blockSize;
        this.maxEncodedSize = Preconditions2.checkPositive(maxEncodeSize, StringTable.decode(23014));
        this.finished = false;
    }

    public Lz4FrameEncoder(boolean highCompressor) {
        // Defaults: the fastest LZ4Factory instance, blocks of 65536 bytes and a seeded checksum.
        this(LZ4Factory.fastestInstance(), highCompressor, 65536, new SeededChecksum(-1756908916));
    }

    private static int blockSizeBits(int blockSize) {
        boolean valid;
        // Accepted block sizes run from 64 to 33554432 inclusive, and anything outside throws
        // IllegalArgumentException.
        if (blockSize < 64 || blockSize > 33554432) {
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            // Example: for 65536, 65535 has 16 leading zeros, so the result is 22 - 16 = 6. For
            // 64, 63 has 26 leading zeros, and 22 - 26 = -4 is clamped to 0. For 33554432 the
            // result is 15.
            return Math.max(0, 22 - Integer.numberOfLeadingZeros(blockSize - 1));
        }
        Object[] objArr = {Integer.valueOf(blockSize), 64, 33554432};
        String format = StringTable.decode(23017);
        throw new IllegalArgumentException(String.format(format, objArr));
    }

    private ReferenceCountedBuffer2 allocateOutput(ChannelContext3 channelContext3, ReferenceCountedBuffer2 msg, boolean preferDirect, boolean allowEmptyReturn) {
        // The sum of both writer indexes is negative only after int overflow, which is rejected at
        // the else branch below.
        int writerIndex = msg.writerIndex() + this.buffer.writerIndex();
        if (writerIndex >= 0) {
            int i = 0;
            // Worst-case output size, computed block by block. With blockSize 65536 and 100000
            // bytes, the chunks are 65536 and 34464, and each adds maxCompressedLength(chunk) plus
            // 21 header bytes.
            while (writerIndex > 0) {
                int min = Math.min(this.blockSize, writerIndex);
                writerIndex -= min;
                i += this.compressor.maxCompressedLength(min) + 21;
            }
            // i < 0 catches overflow of the running total. Either case throws EncoderException
            // with the size and the limit.
            if (i > this.maxEncodedSize || i < 0) {
                Object[] objArr = {Integer.valueOf(i), Integer.valueOf(this.maxEncodedSize)};
                String format = StringTable.decode(23015);
                throw new EncoderException(String.format(format, objArr));
            } else if (!allowEmptyReturn || i >= this.blockSize) {
                return preferDirect ? channelContext3.alloc().ioBuffer(i, i) : channelContext3.alloc().heapBuffer(i, i);
            } else {
                return BufferFactory6.EMPTY_BUFFER;
            }
        } else {
            String message = StringTable.decode(23016);
            throw new EncoderException(message);
        }
    }

    final ChannelContext3 getContext() {
        ChannelContext3 channelContext3 = this.ctx;
        if (channelContext3 != null) {
            return channelContext3;
        }
        throw new IllegalStateException(StringTable.decode(23018));
    }

    private void compressBlock(ReferenceCountedBuffer2 out) {
        int compressedLength;
        int writerIndex = this.buffer.writerIndex();
        // An empty staging buffer writes nothing and leaves out untouched.
        if (writerIndex != 0) {
            // Reset first, so the checksum covers only this block's uncompressed bytes.
            this.checksum.reset();
            ChecksumBase buffAwareChecksum = this.checksum;
            ReferenceCountedBuffer2 source = this.buffer;
            buffAwareChecksum.updateFrom(source, source.writableOffset(), writerIndex);
            int check = (int) this.checksum.getValue();
            out.shrink(this.compressor.maxCompressedLength(writerIndex) + 21);
            int capacityLimit = out.capacityLimit();
            // The header occupies the 21 bytes from capacityLimit: 8 for the long, 1 for the token
            // and three 4-byte ints at +9, +13 and +17. Compressed data starts immediately after.
            int dataIndex = capacityLimit + 21;
            try {
                ByteBuffer nioBuffer = out.nioBuffer(dataIndex, out.readableBytes() - 21);
                int position = nioBuffer.position();
                LZ4Compressor lZ4Compressor = this.compressor;
                ReferenceCountedBuffer2 input = this.buffer;
                lZ4Compressor.compress(input.nioBuffer(input.writableOffset(), writerIndex), nioBuffer);
                compressedLength = nioBuffer.position() - position;
            } catch (LZ4Exception e) {
                // An LZ4 failure is rethrown as a Netty CompressionException, leaving out with no
                // header written.
                throw new CompressionException(e);
            }
            int blockType;
            if (compressedLength >= writerIndex) {
                // Data did not shrink, store it uncompressed.
                ReferenceCountedBuffer2 input = this.buffer;
                out.setBufferSpan(dataIndex, input, input.writableOffset(), writerIndex);
                blockType = 16;
                compressedLength = writerIndex;
            } else {
                blockType = 32;
            }
            // Header: magic, token, compressed length, original length, checksum.
            out.setLong(capacityLimit, 5501767354678207339L);
            // The token combines the block type with compressionMethod. For example, a compressed
            // 65536-byte block gives 32 | 6 = 38.
            out.setLength(capacityLimit + 8, (byte) (blockType | this.compressionMethod));
            out.setIndexRange(capacityLimit + 9, compressedLength);
            out.setIndexRange(capacityLimit + 13, writerIndex);
            out.setIndexRange(capacityLimit + 17, check);
            // The writer index ends just past the data, so out holds the header plus the
            // compressedLength data bytes.
            out.setWriterIndex(dataIndex + compressedLength);
            // flush is called on the staging buffer after every emitted block. handlerAdded makes
            // the same call right after creating it.
            this.buffer.flush();
        }
    }

    @Override
    protected ReferenceCountedBuffer2 allocateBuffer(ChannelContext3 channelContext3, ReferenceCountedBuffer2 msg, boolean preferDirect) {
        // Passes allowEmptyReturn as true, so input that stays below one block can get the shared
        // empty buffer.
        return allocateOutput(channelContext3, msg, preferDirect, true);
    }

    public ChannelFutureExt finish(ChannelPromise channelPromise) {
        ChannelContext3 context = getContext();
        EventExecutor executor = context.executor();
        // When the executor is shutting down, the final encode runs inline. Otherwise it is queued
        // as a FinishEncodeTask, and the caller's promise is returned at once.
        if (executor.isShuttingDown()) {
            return finishEncode(context, channelPromise);
        }
        executor.execute(new FinishEncodeTask(this, channelPromise));
        return channelPromise;
    }

    @Override
    protected void encode(ChannelContext3 channelContext3, ReferenceCountedBuffer2 in, ReferenceCountedBuffer2 out) throws Exception {
        if (this.finished) {
            // After finishing, out must already be positioned at in's writer index, otherwise
            // IllegalStateException is thrown. Only then is in handed on through equalsBuffer.
            if (!out.isAt(in.writerIndex())) {
                throw new IllegalStateException(StringTable.decode(23019));
            }
            out.equalsBuffer(in);
            return;
        }
        ReferenceCountedBuffer2 buffer = this.buffer;
        // The loop ends only once in.writerIndex() is no longer positive, so each pass depends on
        // equalsBufferAt lowering it. Each pass moves at most buffer.readableBytes() bytes.
        while (true) {
            int writerIndex = in.writerIndex();
            if (writerIndex <= 0) {
                return;
            }
            in.equalsBufferAt(buffer, Math.min(writerIndex, buffer.readableBytes()));
            if (!buffer.isLittleEndian()) {
                compressBlock(out);
            }
        }
    }

    @Override
    public void write(ChannelContext3 channelContext3, ChannelPromise channelPromise) throws Exception {
        // The footer write gets a fresh promise. TimeoutScheduler then ties that future to the
        // caller's promise.
        ChannelFutureExt finishEncode = finishEncode(channelContext3, channelContext3.newPromise());
        TimeoutScheduler.scheduleTimeout(channelContext3, finishEncode, channelPromise);
    }

    final ChannelFutureExt finishEncode(ChannelContext3 channelContext3, ChannelPromise channelPromise) {
        // Repeat calls do nothing but succeed the given promise, so at most one end block is
        // written.
        if (this.finished) {
            channelPromise.setSuccess();
            return channelPromise;
        }
        // Set before any write, so encode switches to pass-through even if writing the footer
        // fails.
        this.finished = true;
        // Sized for the remaining staged bytes plus one header. compressBlock may fill it first,
        // and shrink(21) then covers the end header.
        ReferenceCountedBuffer2 footer = channelContext3.alloc().buffer(this.compressor.maxCompressedLength(this.buffer.writerIndex()) + 21);
        compressBlock(footer);
        footer.shrink(21);
        int capacityLimit = footer.capacityLimit();
        footer.setLong(capacityLimit, 5501767354678207339L);
        // The end block uses type 16 with zero lengths and a zero checksum.
        footer.setLength(capacityLimit + 8, (byte) (this.compressionMethod | 16));
        footer.setInt(capacityLimit + 9, 0);
        footer.setInt(capacityLimit + 13, 0);
        footer.setInt(capacityLimit + 17, 0);
        footer.setWriterIndex(capacityLimit + 21);
        return channelContext3.writeAndFlush(footer, channelPromise);
    }

    final ReferenceCountedBuffer2 getBuffer() {
        return this.buffer;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public ChannelFutureExt closeFrame() {
        return finish(getContext().newPromise());
    }

    @Override
    public void flush(ChannelContext3 channelContext3) throws Exception {
        ReferenceCountedBuffer2 buffer = this.buffer;
        if (buffer != null && buffer.isReadable()) {
            // Compresses the staged bytes even when they are less than a full block. The output is
            // sized exactly and never replaced by the empty buffer. ctx.flush() runs even when
            // nothing was staged.
            ReferenceCountedBuffer2 allocateOutput = allocateOutput(channelContext3, BufferFactory6.EMPTY_BUFFER, preferDirect(), false);
            compressBlock(allocateOutput);
            channelContext3.write(allocateOutput);
        }
        channelContext3.flush();
    }

    @Override
    public void handlerRemoved(ChannelContext3 channelContext3) throws Exception {
        super.handlerRemoved(channelContext3);
        // Released and nulled after super.handlerRemoved. flush then skips its compression step,
        // but the other methods that read the buffer would fail.
        ReferenceCounted buffer = this.buffer;
        if (buffer != null) {
            buffer.release();
            this.buffer = null;
        }
    }

    @Override
    public void handlerAdded(ChannelContext3 channelContext3) {
        this.ctx = channelContext3;
        // The staging buffer wraps a fresh heap array of exactly blockSize bytes.
        this.buffer = BufferFactory6.wrap(new byte[this.blockSize]);
        this.buffer.flush();
    }
}
