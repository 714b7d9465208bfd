package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

// netty's DuplicatedByteBuf on the tree's buffer contract, written from ForwardingBuffer
public abstract class DuplicatedBuffer extends DeprecatedBuffer {
    private final ReferenceCountedBuffer2 buffer;

    public DuplicatedBuffer(ReferenceCountedBuffer2 buffer) {
        super(buffer.capacityLimit());
        this.buffer = buffer instanceof DuplicatedBuffer ? ((DuplicatedBuffer) buffer).buffer : buffer;
        copyRange(buffer.readerIndex(), buffer.writerIndex());
        trim();
    }

    public ReferenceCountedBuffer2 buffer() {
        return buffer;
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        return buffer();
    }

    @Override
    public Allocator allocator() {
        return unwrap().allocator();
    }

    @Override
    public int maxCapacity() {
        return unwrap().maxCapacity();
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int newCapacity) {
        ((AbstractBuffer2) unwrap()).adjustCapacity(newCapacity);
        return this;
    }

    @Override
    public boolean isContiguous() {
        return unwrap().isContiguous();
    }

    @Override
    public boolean isReadOnly() {
        return unwrap().isReadOnly();
    }

    @Override
    public boolean isWritable() {
        return unwrap().isWritable();
    }

    @Override
    public byte[] array() {
        return unwrap().array();
    }

    @Override
    public int ensureCapacityValue() {
        return unwrap().ensureCapacityValue();
    }

    @Override
    public long peekLong() {
        return unwrap().peekLong();
    }

    @Override
    public int readUnsignedMedium() {
        return unwrap().readUnsignedMedium();
    }

    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        return unwrap().nioBufferRange(index, length);
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        return unwrap().nioBuffers(index, length);
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        return unwrap().rangeSlice(index, length);
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        unwrap().setInt(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        unwrap().setLong(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int value) {
        unwrap().setLength(index, value);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 src, int srcIndex, int length) {
        unwrap().setBufferSpan(index, src, srcIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 dst, int dstIndex, int length) {
        unwrap().setBufferSlice(index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] src, int srcIndex, int length) {
        unwrap().setBytesRangeAt(index, src, srcIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] dst, int dstIndex, int length) {
        unwrap().setBytesRange(index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer src) {
        unwrap().setNioBufferAt(index, src);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer dst) {
        unwrap().setNioBuffer(index, dst);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length) throws IOException {
        unwrap().getStreamAt(index, out, length);
        return this;
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel out, int length) throws IOException {
        return unwrap().getToChannel(index, out, length);
    }

    @Override
    public int writeFileRange(int index, FileChannel out, long position, int length) throws IOException {
        return unwrap().writeFileRange(index, out, position, length);
    }

    @Override
    public int setFromStream(int index, InputStream in, int length) throws IOException {
        return unwrap().setFromStream(index, in, length);
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel in, int length) throws IOException {
        return unwrap().setFromChannel(index, in, length);
    }

    @Override
    public int setFromFile(int index, FileChannel in, long position, int length) throws IOException {
        return unwrap().setFromFile(index, in, position, length);
    }
}
