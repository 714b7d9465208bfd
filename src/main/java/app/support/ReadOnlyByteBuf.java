/*
 * A read-only view over another reference-counted buffer. Reads go to the stored buffer through
 * unwrap() at the same index. Many methods named for writing, filling or resizing throw
 * ReadOnlyBufferException, and the rest forward. A view built from another view stores that view's
 * inner buffer, so views do not stack. NIO buffers handed out are turned into read-only ones.
 * setBytesUntil and resetAll return new read-only views.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

@Deprecated
public class ReadOnlyByteBuf extends DeprecatedBuffer {
    private final ReferenceCountedBuffer2 wrapped;

    public ReadOnlyByteBuf(ReferenceCountedBuffer2 buffer) {
        // The superclass gets the arrayOffset() of the argument as passed, so for a nested view
        // that is the outer view's value.
        super(buffer.arrayOffset());
        
        // One unwrap step is enough, because the inner view's own constructor already stored a
        // non-view buffer.
        if (buffer instanceof ReadOnlyByteBuf) {
            // Unwrap nested read-only buffers (netty also unwraps its duplicate view, which stands
            // nowhere here)
            this.wrapped = buffer.unwrap();
        } else {
            this.wrapped = buffer;
        }
        
        // Writable offset and capacity limit are copied from the original argument, not from the
        // unwrapped buffer.
        this.copyRange(buffer.writableOffset(), buffer.capacityLimit());
    }

    @Override
    public long getUnsignedInt(int index) {
        // Like the other forwarding reads, the index reaches the stored buffer unchanged, with no
        // offset added.
        return this.unwrap().getUnsignedInt(index);
    }

    @Override
    public int getInt(int index) {
        return this.unwrap().getIntLEAt(index);
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        // The returned array is edited in place. Each writable ByteBuffer is replaced by an
        // asReadOnlyBuffer view over the same content, and buffers that are already read-only are
        // kept, so callers get no writable NIO access through this view.
        ByteBuffer[] buffers = this.unwrap().nioBuffers(index, length);
        
        for (int i = 0; i < buffers.length; i++) {
            ByteBuffer buffer = buffers[i];
            if (!buffer.isReadOnly()) {
                buffers[i] = buffer.asReadOnlyBuffer();
            }
        }
        
        return buffers;
    }

    @Override
    public boolean isDirect() {
        return true;
    }

    @Override
    public void setByteValue(int index, int length) {
        // Mutators of this kind fail at once with the JDK's unchecked ReadOnlyBufferException,
        // before anything reaches the stored buffer.
        throw new ReadOnlyBufferException();
    }

    @Override
    public short getShort(int index) {
        return this.unwrap().getShortAt(index);
    }

    @Override
    public void setShortRaw(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 discardReadBytes() {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 fillZeros(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int maxCapacity() {
        return this.unwrap().maxCapacity();
    }

    @Override
    public boolean isLittleEndian() {
        return false;
    }

    @Override
    public int getMediumLE(int index) {
        return this.unwrap().getIntAt(index);
    }

    @Override
    public short getUnsignedByte(int index) {
        return this.unwrap().getUnsignedByte(index);
    }

    @Override
    public ReferenceCountedBuffer2 toReadOnly() {
        // Already read-only: the view is its own read-only view.
        return this;
    }

    @Override
    public int getMedium(int index) {
        return this.unwrap().getMedium(index);
    }

    @Override
    public byte getByteAt(int index) {
        return this.unwrap().byteAt(index);
    }

    @Override
    public ReferenceCountedBuffer2 adjustCapacity(int index) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public byte[] array() {
        // Throws rather than exposing the backing array, which callers could otherwise write
        // through directly.
        throw new ReadOnlyBufferException();
    }

    @Override
    public int getIntAt(int index) {
        return this.unwrap().getIntAt(index);
    }

    @Override
    public int getMediumBE(int index) {
        // Three unsigned bytes, big-endian.
        ReferenceCountedBuffer2 buf = this.unwrap();
        // Bytes 0x01, 0x02, 0x03 give 0x010203 = 66051; each byte is read unsigned, so a high byte
        // such as 0xFF cannot sign-extend into the upper bits.
        return buf.getUnsignedByte(index) << 16 | buf.getUnsignedByte(index + 1) << 8 | buf.getUnsignedByte(index + 2);
    }

    @Override
    public int setFromStream(int index, InputStream inputStream, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int setFromFile(int index, FileChannel fileChannel, long position, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int getToChannel(int index, GatheringByteChannel gatheringByteChannel, int length) throws IOException {
        // Copying out to a channel only reads the stored buffer, so it is forwarded, while
        // setFromChannel, which fills from a channel, throws.
        return this.unwrap().getToChannel(index, gatheringByteChannel, length);
    }

    @Override
    public int setFromChannel(int index, ScatteringByteChannel scatteringByteChannel, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 input, int offset, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public boolean isWritable() {
        return this.unwrap().isWritable();
    }

    @Override
    public long getLongAt(int index) {
        return this.unwrap().getLongAt(index);
    }

    @Override
    public long getLongLE(int index) {
        return this.unwrap().getUnsignedInt(index);
    }

    @Override
    public int ensureCapacityValue() {
        throw new ReadOnlyBufferException();
    }

    @Override
    public byte byteAt(int index) {
        return this.unwrap().byteAt(index);
    }

    @Override
    public long peekLong() {
        return this.unwrap().peekLong();
    }

    @Override
    public int getIntLEAt(int index) {
        return this.unwrap().getIntLEAt(index);
    }

    @Override
    public boolean isReadOnly() {
        return this.unwrap().isReadOnly();
    }

    @Override
    public boolean isAt(int index) {
        return false;
    }

    @Override
    public short getShortLE(int index) {
        return this.unwrap().getShortLEAt(index);
    }

    @Override
    public int getIntLE(int index) {
        return this.unwrap().getMedium(index);
    }

    @Override
    public short getShortAt(int index) {
        return this.unwrap().getShortAt(index);
    }

    @Override
    public ReferenceCountedBuffer2 unwrap() {
        // Every forwarding method goes through here, so reads see the stored inner buffer rather
        // than the constructor argument.
        return this.wrapped;
    }

    @Override
    public int indexOfBlock(int index, int length, ByteMatcher2 byteProcessor) {
        return this.unwrap().indexOfBlock(index, length, byteProcessor);
    }

    @Override
    public int writeFileRange(int index, FileChannel fileChannel, long position, int length) throws IOException {
        return this.unwrap().writeFileRange(index, fileChannel, position, length);
    }

    @Override
    public ReferenceCountedBuffer2 setLong(int index, long value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream outputStream, int length) throws IOException {
        // The copy is forwarded, but this view is returned rather than the stored buffer, so
        // chained calls on the result stay read-only.
        this.unwrap().getStreamAt(index, outputStream, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer byteBuffer) {
        this.unwrap().setNioBuffer(index, byteBuffer);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRange(int index, byte[] bytes, int offset, int length) {
        this.unwrap().setBytesRange(index, bytes, offset, length);
        return this;
    }

    @Override
    @Deprecated
    public ByteOrder byteOrder() {
        return this.unwrap().byteOrder();
    }

    @Override
    public int compareRange(int index, int length, ByteMatcher2 byteProcessor) {
        return this.unwrap().compareRange(index, length, byteProcessor);
    }

    @Override
    public int ensureWritable(int index, boolean value) {
        return 1;
    }

    @Override
    public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer byteBuffer) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setLongRaw(int index, long value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setInt(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setLongLE(int index, long value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 input, int offset, int length) {
        this.unwrap().setBufferSlice(index, input, offset, length);
        return this;
    }

    @Override
    public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] bytes, int offset, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public short getShortLEAt(int index) {
        return this.unwrap().getShortLEAt(index);
    }

    @Override
    public void setIntRaw(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setLongLERaw(int index, long value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public long getLong(int index) {
        return this.unwrap().getLongAt(index);
    }

    @Override
    public ReferenceCountedBuffer2 setLength(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setMediumRaw(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ByteBuffer nioBufferRange(int index, int length) {
        // The slice is always wrapped with asReadOnlyBuffer, which shares the stored buffer's
        // content but rejects puts.
        return this.unwrap().nioBufferRange(index, length).asReadOnlyBuffer();
    }

    @Override
    public boolean isContiguous() {
        return false;
    }

    @Override
    public Allocator allocator() {
        return this.unwrap().allocator();
    }

    @Override
    public void setMediumLE(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 fillRange(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public void setIntBE(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 repeat(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 shrink(int index) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 rangeSlice(int index, int length) {
        return this.unwrap().rangeSlice(index, length);
    }

    @Override
    public ReferenceCountedBuffer2 truncate(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public int readUnsignedMedium() {
        return this.unwrap().readUnsignedMedium();
    }

    @Override
    public ReferenceCountedBuffer2 setIndexRange(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 resetAll() {
        // Builds a fresh view over this one. The constructor unwraps it, so the new view shares
        // the same stored buffer and copies this view's offset and limit.
        return new ReadOnlyByteBuf(this);
    }

    @Override
    public void setShortLE(int index, int length) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 setBytesUntil(int index, int length) {
        // The stored buffer's result is wrapped again so it stays read-only;
        // MarshallingDecoder.extractFrame cuts its frames with this same method.
        return new ReadOnlyByteBuf(this.unwrap().setBytesUntil(index, length));
    }

    @Override
    public byte getByte(int index) {
        return this.unwrap().byteAt(index);
    }

    @Override
    public ReferenceCountedBuffer2 putShort(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 putShortLE(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 putMediumLE(int index, int value) {
        throw new ReadOnlyBufferException();
    }

    @Override
    public ReferenceCountedBuffer2 reset(int index, int value) {
        throw new ReadOnlyBufferException();
    }
}
