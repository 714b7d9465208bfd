package app.support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Shared buffers that belong to no allocator: the empty buffer, under both names its callers use;
 * and heap buffers of HeapBufferAllocator: new ones, ones that wrap an array, copies of text; an
 * unreleasable view of a buffer.
 */
public final class BufferFactory6 {

    public static final ReferenceCountedBuffer2 EMPTY = new ZeroLengthBuffer(ByteOrder.BIG_ENDIAN);

    public static final ReferenceCountedBuffer2 EMPTY_BUFFER = EMPTY;

    private BufferFactory6() {
    }

    /** A heap buffer of the given initial capacity that may grow without limit. */
    public static ReferenceCountedBuffer2 buffer(int initialCapacity) {
        return HeapBufferAllocator.DEFAULT.heapBuffer(initialCapacity);
    }

    /**
     * A buffer for I/O of the given initial capacity. No direct buffer class stands in the tree, so
     * it is a heap buffer, as HeapBufferAllocator hands out for direct requests.
     */
    public static ReferenceCountedBuffer2 directBuffer(int initialCapacity) {
        return HeapBufferAllocator.DEFAULT.directBuffer(initialCapacity);
    }

    /**
     * An empty composite buffer (netty's Unpooled.compositeBuffer), from HeapBufferAllocator.
     */
    public static CompositeBuffer2 compositeBuffer() {
        return HeapBufferAllocator.DEFAULT.compositeBuffer();
    }

    /** A view of buf whose retain and release leave the reference count alone (netty's unreleasableBuffer). */
    public static ReferenceCountedBuffer2 unreleasableBuffer(ReferenceCountedBuffer2 buf) {
        return new ReadOnlyByteBuf2(buf);
    }

    /** A buffer over array itself (changes show on both sides), readable from 0 to its length. */
    public static ReferenceCountedBuffer2 wrap(byte[] array) {
        if (array.length == 0) {
            return EMPTY_BUFFER;
        }
        return new HeapByteBuf(HeapBufferAllocator.DEFAULT, array, array.length);
    }

    /**
     * A buffer over length bytes of array from offset. Over the whole array it is wrap(array);
     * over part of it, a slice view of wrap(array).
     */
    public static ReferenceCountedBuffer2 wrap(byte[] array, int offset, int length) {
        if (length == 0) {
            return EMPTY_BUFFER;
        }
        if (offset == 0 && length == array.length) {
            return wrap(array);
        }
        return wrap(array).setBytesUntil(offset, length);
    }

    /**
     * A buffer over the remaining bytes of buffer, in its byte order. Only array-backed buffers
     * can be wrapped: no direct buffer class stands in the tree yet.
     */
    public static ReferenceCountedBuffer2 wrap(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            return EMPTY_BUFFER;
        }
        if (buffer.hasArray()) {
            return wrap(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining())
                    .withByteOrder(buffer.order());
        }
        throw new UnsupportedOperationException("no direct buffer");
    }

    /** A new buffer holding the text encoded in charset. */
    public static ReferenceCountedBuffer2 copiedBuffer(CharSequence string, Charset charset) {
        Preconditions2.checkNotNull(string, "string");
        if (string.length() == 0) {
            return EMPTY_BUFFER;
        }
        return wrap(string.toString().getBytes(charset));
    }
}
