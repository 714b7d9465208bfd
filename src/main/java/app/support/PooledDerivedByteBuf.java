/*
 * Pooled wrapper buffer that forwards almost every read, write and transfer call to the buffer
 * returned by getDelegate(). Instances come from a recycler: newInstance takes one and initializes
 * it against a parent, and the constructor only passes the recycler handle to the superclass.
 * Getters return the delegate's value directly. Setters and fills typed to return
 * ReferenceCountedBuffer2 return this wrapper, so chained calls stay on the wrapper. rangeSlice
 * returns the delegate's result, while retainedDuplicate, duplicate and swapBytes build new views
 * instead of forwarding.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public final class PooledDerivedByteBuf
	extends PooledDerivedBuf {

	/**
	 * Shared pool for all instances. The factory lambda receives the recycler handle, so each new
	 * instance can later be given back to the pool.
	 */
	private static final ValueHolder2<PooledDerivedByteBuf> RECYCLER =
			ValueHolder2.fromSource((Sink2<PooledDerivedByteBuf> handle) ->
					new PooledDerivedByteBuf(handle));

	/**
	 * init, then trim (the reader mark; the buffers keep no writer mark), run on every reuse before
	 * the buffer is returned. A recycled instance is never handed out without them.
	 */
	static PooledDerivedByteBuf newInstance(
			AbstractBuffer2 parent, ReferenceCountedBuffer2 buffer,
			int capacityLimit, int maxCapacity) {
		// This may return an instance used before, so it carries the previous user's state until
		// init runs.
		final PooledDerivedByteBuf buf = RECYCLER.get();
		// The parent's capacityLimit() is passed as an extra argument alongside the caller's two
		// limits.
		buf.init(parent, buffer, capacityLimit, maxCapacity, parent.capacityLimit());
		buf.trim();
		return buf;
	}

	PooledDerivedByteBuf(Sink2<PooledDerivedByteBuf> handle) {
		super(handle);
	}

	@Override
	public long getUnsignedInt(int index) {
		// Forwards unchanged: the delegate's result is returned as is, and any exception it throws
		// reaches the caller.
		return getDelegate().getUnsignedInt(index);
	}

	@Override
	public int getMediumBE(int index) {
		return getDelegate().getMediumBE(index);
	}

	@Override
	public ByteBuffer[] nioBuffers(int index, int length) {
		return getDelegate().nioBuffers(index, length);
	}

	@Override
	public void setIntRaw(int index, int length) {
		// Raw setters return void and only forward the call.
		getDelegate().setIntRaw(index, length);
	}

	@Override
	public short getShort(int index) {
		return getDelegate().getShort(index);
	}

	@Override
	public void setByteValue(int index, int value) {
		getDelegate().setByteValue(index, value);
	}

	@Override
	public ReferenceCountedBuffer2 fillZeros(int index, int length) {
		// The delegate's return value is dropped and this is returned, which keeps chained calls
		// on the wrapper.
		getDelegate().fillZeros(index, length);
		return this;
	}

	@Override
	public int maxCapacity() {
		// Reports the delegate's maximum, not the maxCapacity passed to newInstance.
		return getDelegate().maxCapacity();
	}

	@Override
	public int getMediumLE(int index) {
		return getDelegate().getMediumLE(index);
	}

	@Override
	public short getUnsignedByte(int index) {
		return getDelegate().getUnsignedByte(index);
	}

	@Override
	public int getMedium(int index) {
		return getDelegate().getMedium(index);
	}

	@Override
	public byte getByte(int index) {
		return getDelegate().getByte(index);
	}

	@Override
	public ReferenceCountedBuffer2 adjustCapacity(int index) {
		getDelegate().adjustCapacity(index);
		return this;
	}

	@Override
	public int getIntAt(int index) {
		return getDelegate().getIntAt(index);
	}

	@Override
	public int getIntLE(int index) {
		return getDelegate().getIntLE(index);
	}

	@Override
	public int setFromStream(int index,
			InputStream in, int length) throws IOException {
		// Returns the byte count the delegate reports for the stream read. IOException propagates
		// to the caller.
		return getDelegate().setFromStream(index, in, length);
	}

	@Override
	public int setFromFile(int index, FileChannel in, long position,
			int length) throws IOException {
		return getDelegate().setFromFile(index, in, position, length);
	}

	@Override
	public int getToChannel(int index, GatheringByteChannel out, int length)
			throws IOException {
		return getDelegate().getToChannel(index, out, length);
	}

	@Override
	public int setFromChannel(int index, ScatteringByteChannel in, int length)
			throws IOException {
		return getDelegate().setFromChannel(index, in, length);
	}

	@Override
	public ReferenceCountedBuffer2 setBufferSpan(int index,
			ReferenceCountedBuffer2 src, int srcIndex, int length) {
		getDelegate().setBufferSpan(index, src, srcIndex, length);
		return this;
	}

	@Override
	public long getLongAt(int index) {
		return getDelegate().getLongAt(index);
	}

	@Override
	public long getLongLE(int index) {
		return getDelegate().getLongLE(index);
	}

	@Override
	public int ensureCapacityValue() {
		return getDelegate().ensureCapacityValue();
	}

	@Override
	public byte byteAt(int index) {
		return getDelegate().byteAt(index);
	}

	@Override
	public long peekLong() {
		return getDelegate().peekLong();
	}

	@Override
	public int getIntLEAt(int index) {
		return getDelegate().getIntLEAt(index);
	}

	@Override
	public short getShortLE(int index) {
		return getDelegate().getShortLE(index);
	}

	@Override
	public int getInt(int index) {
		return getDelegate().getInt(index);
	}

	@Override
	public short getShortAt(int index) {
		return getDelegate().getShortAt(index);
	}

	@Override
	public int indexOfBlock(int index, int length, ByteMatcher2 matcher) {
		// The position returned is the one the delegate reports for its own search.
		return getDelegate().indexOfBlock(index, length, matcher);
	}

	@Override
	public int writeFileRange(int index, FileChannel out, long position,
			int length) throws IOException {
		return getDelegate().writeFileRange(index, out, position, length);
	}

	@Override
	public ReferenceCountedBuffer2 setLong(int index, long value) {
		getDelegate().setLong(index, value);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int length)
			throws IOException {
		getDelegate().getStreamAt(index, out, length);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer buffer) {
		getDelegate().setNioBuffer(index, buffer);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 setBytesRange(int index,
			byte[] src, int srcIndex, int length) {
		getDelegate().setBytesRange(index, src, srcIndex, length);
		return this;
	}

	@Override
	public int compareRange(int fromIndex, int length, ByteMatcher2 matcher) {
		return getDelegate().compareRange(fromIndex, length, matcher);
	}

	@Override
	public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer src) {
		getDelegate().setNioBufferAt(index, src);
		return this;
	}

	@Override
	public void setLongRaw(int index, long value) {
		getDelegate().setLongRaw(index, value);
	}

	@Override
	public ReferenceCountedBuffer2 setInt(int index, int value) {
		getDelegate().setInt(index, value);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 setLongLE(int index, long value) {
		getDelegate().setLongLE(index, value);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 setBufferSlice(int index,
			ReferenceCountedBuffer2 src, int srcIndex, int length) {
		getDelegate().setBufferSlice(index, src, srcIndex, length);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 setBytesRangeAt(int index,
			byte[] src, int srcIndex, int length) {
		getDelegate().setBytesRangeAt(index, src, srcIndex, length);
		return this;
	}

	@Override
	public short getShortLEAt(int index) {
		return getDelegate().getShortLEAt(index);
	}

	@Override
	public void setShortRaw(int index, int value) {
		getDelegate().setShortRaw(index, value);
	}

	@Override
	public void setLongLERaw(int index, long value) {
		getDelegate().setLongLE(index, value);
	}

	@Override
	public long getUnsignedIntLE(int index) {
		return getDelegate().getUnsignedIntLE(index);
	}

	@Override
	public ReferenceCountedBuffer2 setLength(int fromIndex, int length) {
		getDelegate().setLength(fromIndex, length);
		return this;
	}

	@Override
	public void setShortLE(int index, int value) {
		getDelegate().setShortLE(index, value);
	}

	@Override
	public ByteBuffer nioBufferRange(int fromIndex, int length) {
		return getDelegate().nioBufferRange(fromIndex, length);
	}

	@Override
	public void setMediumRaw(int index, int value) {
		getDelegate().setMediumRaw(index, value);
	}

	@Override
	public ReferenceCountedBuffer2 fillRange(int fromIndex, int length) {
		getDelegate().fillRange(fromIndex, length);
		return this;
	}

	@Override
	public void setMediumLE(int index, int value) {
		getDelegate().setMediumLE(index, value);
	}

	@Override
	public ReferenceCountedBuffer2 repeat(int fromIndex, int length) {
		getDelegate().repeat(fromIndex, length);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 rangeSlice(int fromIndex, int length) {
		// Unlike the setters, this returns the delegate's slice rather than this wrapper.
		return getDelegate().rangeSlice(fromIndex, length);
	}

	@Override
	public ReferenceCountedBuffer2 swapBytes(int fromIndex, int length) {
		// Builds a new slice object over the delegate and passes this wrapper as the second
		// argument.
		return SliceFactory.newInstance(getDelegate(), this, fromIndex, length);
	}

	@Override
	public ReferenceCountedBuffer2 truncate(int fromIndex, int length) {
		getDelegate().truncate(fromIndex, length);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 setIndexRange(int capacityLimit, int capacityMax) {
		// Forwards both limits to the delegate and returns this wrapper.
		getDelegate().setIndexRange(capacityLimit, capacityMax);
		return this;
	}

	@Override
	public ReferenceCountedBuffer2 retainedDuplicate() {
		// Takes another pooled instance whose parent is the delegate and whose wrapped buffer is
		// this one. It uses this wrapper's writableOffset() and writerIndex() as its two limits.
		return newInstance(getDelegate(), this, writableOffset(), writerIndex());
	}

	@Override
	public ReferenceCountedBuffer2 duplicate() {
		// A duplicate of the unwrapped buffer, with this buffer's indices.
		return getDelegate().duplicate().copyRange(writableOffset(), writerIndex());
	}

	@Override
	public void setIntBE(int index, int value) {
		getDelegate().setIntBE(index, value);
	}

}
