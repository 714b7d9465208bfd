/*
 * Keeps an HTTP body in memory as a single reference-counted buffer that the body owns. Content
 * comes in by accumulating chunks (writeBuffer), loading a whole file or stream, or replacing it
 * with one buffer (append). Each path checks the new size against truncate and definedSize,
 * releases any buffer it rejects or replaces, updates size and marks the body completed. Content
 * goes out as bytes, text, successive slices (readBuffer, tracked by sliceOffset) or a file
 * written with saveTo. clear releases the buffer and leaves content null, and the read methods
 * handle that case separately.
 */
package app.support;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

public abstract class ByteBufBody extends HttpBody {
    /**
     * Start of the next slice that readBuffer returns. It resets to 0 once the content is used up
     * or empty.
     */
    private int sliceOffset;

    @Override
    public String readString(Charset charset) {
        // A null content, which is the state after clear, yields a fixed string. A null charset
        // falls back to ByteConstants.charset.
        if (this.content == null) {
            return StringTable.a(59274);
        }
        return this.content.toStringWith(charset == null ? ByteConstants.charset : charset);
    }

    @Override
    public FileByteBuf touch(Object hint) {
        // Forwards the hint to the content buffer when there is one, and returns this body so
        // calls can chain.
        if (this.content != null) {
            this.content.touch(hint);
        }
        return this;
    }

    /** The memory-backed content buffer. */
    private ReferenceCountedBuffer2 content = BufferFactory6.EMPTY;

    /**
     * Passes name, charset and maxLength up to HttpBody. Content starts as BufferFactory6.EMPTY,
     * not null.
     */
    public ByteBufBody(String name, Charset charset, long maxLength) {
        super(name, charset, maxLength);

    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public byte[] readBytes() {
        if (this.content == null) {
            return BufferFactory6.EMPTY.array();
        } else {
            // The array length is the buffer's writerIndex.
            byte[] bytes = new byte[this.content.writerIndex()];
            this.content.setBytesAt(this.content.writableOffset(), bytes);
            return bytes;
        }
    }

    /**
     * Accumulates a chunk's content into the body. Merges the chunk's buffer
     * into the running {@link #content} and, once {@code last} is reached,
     * marks the body as completed.
     */
    @Override
    public void writeBuffer(ReferenceCountedBuffer2 chunkContent, boolean last) throws IOException {
        if (chunkContent != null) {
            long chunkSize = chunkContent.writerIndex();
            // Fail fast if the chunk would make the body too long.
            try {
                // truncate is given the size the body would have after this chunk. The body owns
                // the chunk, so it is released before the exception is rethrown.
                truncate(this.size + chunkSize);
            } catch (IOException e) {
                chunkContent.release();
                throw e;
            }
            // Fail fast if the chunk would exceed the maximum size.
            long maxSize = this.definedSize;
            // A definedSize of zero or less means no limit. With definedSize 100, size 80 and a
            // 30-byte chunk, 110 > 100, so the chunk is released and an exception is thrown.
            if (maxSize > 0 && maxSize < this.size + chunkSize) {
                chunkContent.release();
                throw new IOException(StringTable.a(59270) + (this.size + chunkSize) + StringTable.a(59271) + this.definedSize);
            }
            // size grows only after both checks pass.
            this.size += chunkSize;

            // Accumulate chunk content
            if (this.content == null) {
                this.content = chunkContent;
            } else if (chunkSize == 0) {
                // The chunk contained no content; release it.
                chunkContent.release();
            } else if (this.content.writerIndex() == 0) {
                // The current buffer is empty - replace and release it
                this.content.release();
                this.content = chunkContent;
            } else if (this.content instanceof CompositeBuffer2) {
                CompositeBuffer2 composite = (CompositeBuffer2) this.content;
                composite.addComponent(true, chunkContent);

            } else {
                // The second non-empty buffer turns the content into a composite holding both.
                // Later chunks take the addComponent branch above instead.
                CompositeBuffer2 composite = HeapBufferAllocator.DEFAULT.compositeBuffer(Integer.MAX_VALUE);
                composite.addComponents(true, new ReferenceCountedBuffer2[]{this.content, chunkContent});
                this.content = composite;
            }
        }

        // A null chunk is accepted only on the last call; before that, the null check throws.
        if (last) {
            markCompleted();
        } else {
            Preconditions2.checkNotNull(chunkContent, StringTable.a(59272));
        }
    }

    @Override
    public void readFromFile(File source) throws IOException {
        Preconditions2.checkNotNull(source, StringTable.a(59281));
        long fileLength = source.length();
        // A Java array is indexed by int, so larger files cannot fit in one.
        if (fileLength > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(StringTable.a(59283));
        }
        // Reject before allocating the buffer.
        this.truncate(fileLength);

        RandomAccessFile randomAccessFile = new RandomAccessFile(source, StringTable.a(59282));
        ByteBuffer nioBuffer;
        FileChannel fc;
        try {
            fc = randomAccessFile.getChannel();
            try {
                // Reads the whole file into one array. The loop repeats because a channel read can
                // return fewer bytes than requested.
                byte[] bytes = new byte[(int) fileLength];
                nioBuffer = ByteBuffer.wrap(bytes);
                int read = 0;
                for (; read < fileLength;) {
                    read += fc.read(nioBuffer);
                }
            } finally {
                fc.close();
            }

        } finally {
            randomAccessFile.close();
        }

        ((Buffer) nioBuffer).flip();
        // The old content is released only after the file has been read, so a read failure leaves
        // the current content in place.
        if (this.content != null) {
            this.content.release();
        }
        this.content = BufferFactory6.wrap(nioBuffer);
        this.size = fileLength;
        markCompleted();
    }

    @Override
    public void readFromStream(InputStream stream) throws IOException {
        Preconditions2.checkNotNull(stream, StringTable.a(59284));

        // 16 KiB copy buffer; the heap buffer below grows as blocks are written to it.
        byte[] copyBuffer = new byte[16384];

        ReferenceCountedBuffer2 composite = HeapBufferAllocator.DEFAULT.heapBuffer();
        int read;
        int totalReadChars = 0;
        try {
            // The loop ends when read returns 0 or -1.
            while ((read = stream.read(copyBuffer)) > 0) {
                composite.writeBytesRange(copyBuffer, 0, read);
                totalReadChars += read;
                // Fail fast if the streamed content grows too long.
                truncate(totalReadChars);
            }
        } catch (IOException e) {
            // A failure while reading or in truncate releases the partial buffer before
            // rethrowing.
            composite.release();
            throw e;
        }

        // truncate runs after each block, but maxSize is checked only once the whole stream
        // has been read.
        this.size = totalReadChars;

        // Fail fast if streamed content exceeds the maximum size.
        long maxSize = this.definedSize;
        // With definedSize 10000, a 16384-byte stream is read completely, then released and
        // rejected here.
        if (maxSize > 0 && maxSize < this.size) {
            composite.release();
            throw new IOException(StringTable.a(59285) + this.size + StringTable.a(59286) + this.definedSize);
        }

        if (this.content != null) {
            this.content.release();
        }
        this.content = composite;
        markCompleted();
    }

    @Override
    public void append(ReferenceCountedBuffer2 newContent) throws IOException {
        // Replaces the content rather than adding to it: size becomes newContent's writerIndex
        // alone, and both limit checks use that size.
        Preconditions2.checkNotNull(newContent, StringTable.a(59278));
        long newSize = newContent.writerIndex();
        // Fail fast if new content would be too long.
        try {
            truncate(newSize);
        } catch (IOException e) {
            newContent.release();
            throw e;
        }
        // Fail fast if new content would exceed the maximum size.
        long maxSize = this.definedSize;
        if (maxSize > 0 && maxSize < newSize) {
            newContent.release();
            throw new IOException(StringTable.a(59279) + newSize + StringTable.a(59280) + this.definedSize);
        }
        if (this.content != null) {
            this.content.release();
        }
        this.content = newContent;
        this.size = newSize;
        markCompleted();
    }

    @Override
    public boolean saveTo(File destination) throws IOException {
        Preconditions2.checkNotNull(destination, StringTable.a(59275));
        // Without content, an empty file is created, and it fails if the file already exists.
        if (this.content == null) {
            if (!destination.createNewFile()) {
                throw new IOException(StringTable.a(59276) + destination);
            }
            return true;
        }
        int length = this.content.writerIndex();

        RandomAccessFile randomAccessFile = new RandomAccessFile(destination, StringTable.a(59277));
        FileChannel fileChannel;
        long offset = 0;
        try {
            fileChannel = randomAccessFile.getChannel();
            try {
                // A single buffer is written directly.
                int numComponents = this.content.readUnsignedMedium();
                // A count of 1 writes the single NIO view. Otherwise all component buffers go out
                // in one gathering write.
                if (numComponents == 1) {
                    ByteBuffer buffer = this.content.asNioBuffer();
                    // Writes repeat until offset reaches length, because one write may be partial.
                    while (offset < length) {
                        offset += fileChannel.write(buffer);
                    }
                } else {
                    // Multiple buffers are written together.
                    ByteBuffer[] nioBuffers = this.content.nioBuffersAll();
                    while (offset < length) {
                        offset += fileChannel.write(nioBuffers);
                    }
                }
                // force(false) pushes the file content to storage without also forcing metadata.
                fileChannel.force(false);
            } finally {
                fileChannel.close();
            }

        } finally {
            randomAccessFile.close();
        }
        // Returns true only when the bytes written equal the content length.
        return offset == length;
    }

    @Override
    public ReferenceCountedBuffer2 readBuffer(int chunkSize) throws IOException {
        // Returns slices of at most chunkSize in turn. EMPTY marks the end and resets sliceOffset,
        // so the next call starts again from 0. With length 10 and chunkSize 4, calls return 4, 4
        // and 2 bytes, then EMPTY.
        if (this.content == null || chunkSize == 0 || this.content.writerIndex() == 0) {
            sliceOffset = 0;
            return BufferFactory6.EMPTY;
        }
        int length = this.content.writerIndex();
        int offset = sliceOffset;
        int readableLength = length - offset;
        if (readableLength == 0) {
            sliceOffset = 0;
            return BufferFactory6.EMPTY;
        } else {
            if (readableLength < chunkSize) {
                chunkSize = readableLength;
            }
            ReferenceCountedBuffer2 buf = this.content.swapBytes(offset, chunkSize);
            sliceOffset += chunkSize;
            return buf;
        }
    }

    @Override
    public String readText() {
        // Uses ByteConstants.charset, the same fallback that readString applies to a null charset.
        return readString(ByteConstants.charset);
    }

    @Override
    public File toFile() throws IOException {
        // Always throws; this body has no backing file.
        throw new IOException(StringTable.a(59273));
    }

    @Override
    public void clear() {
        // After this, readString returns the fixed string, readBytes an empty array and saveTo an
        // empty file.
        if (this.content != null) {
            this.content.release();
            this.content = null;
        }
    }

    @Override
    public FileByteBuf touch() {
        return touch(null);
    }

    @Override
    public ReferenceCountedBuffer2 contentCopy() {
        // Returns the held buffer itself, with no copy and no retain.
        return this.content;
    }
}
