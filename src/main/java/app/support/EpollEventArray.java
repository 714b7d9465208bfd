/*
 * Wraps a direct, native-order buffer sized for a fixed number of epoll events and reads int
 * fields of the i-th event from it. Reads use the raw address through UnsafeAccess when it is
 * available and fall back to the ByteBuffer otherwise. grow doubles the capacity, and free
 * releases the memory.
 */
package app.support;

import io.netty.channel.epoll.Native;
import io.netty.channel.unix.Buffer;

import java.nio.ByteBuffer;

public final class EpollEventArray {
    private static final int epollDataOffset = Native.offsetofEpollData();
    private static final int epollEventSize = Native.sizeofEpollEvent();
    private int capacity;
    private ByteBuffer buffer;
    private long memoryAddress;

    /**
     * A capacity below 1 is rejected, so bytesFor always gets a positive count.
     */
    EpollEventArray(int i) {
        if (i < 1) {
            throw new IllegalArgumentException(StringTable.decode(31078) + i);
        }
        this.capacity = i;
        ByteBuffer newBuffer = Buffer.allocateDirectWithNativeOrder(bytesFor(i));
        this.buffer = newBuffer;
        this.memoryAddress = Buffer.memoryAddress(newBuffer);
    }

    private static int bytesFor(int i) {
        return epollEventSize * i;
    }

    int readFd(int i) {
        return readIntField(i, 0);
    }

    int readData(int i) {
        return readIntField(i, epollDataOffset);
    }

    void free() {
        Buffer.free(this.buffer);
        // The address is reset to 0 so getMemoryAddress no longer reports the released block.
        this.memoryAddress = 0L;
    }

    // Reads an int at the given offset of the i-th event, straight from memory when possible
    private int readIntField(int i, int i2) {
        if (UnsafeAccess.hasUnsafe()) {
            // The index is widened to long before multiplying so the address sum cannot overflow
            // int; for i = 2 the int sits at base + 2 × eventSize + field offset.
            return UnsafeAccess.getInt(this.memoryAddress + ((long) i * epollEventSize) + i2);
        }
        return this.buffer.getInt((i * epollEventSize) + i2);
    }

    void grow() {
        this.capacity <<= 1;
        // The new buffer is allocated before the old one is freed and nothing is copied, so event
        // data held before grow is lost.
        ByteBuffer newBuffer = Buffer.allocateDirectWithNativeOrder(bytesFor(this.capacity));
        Buffer.free(this.buffer);
        this.buffer = newBuffer;
        this.memoryAddress = Buffer.memoryAddress(newBuffer);
    }

    public int getCapacity() {
        return this.capacity;
    }

    public long getMemoryAddress() {
        return this.memoryAddress;
    }
}
