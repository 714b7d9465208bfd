/*
 * Presents a window of a parent buffer, starting at offset and spanning length bytes, as a
 * recyclable reference-counted buffer. init binds the window to a parent and a PooledRefCounted
 * holder and must run before any access. Each accessor then shifts its index by offset and
 * delegates to the parent, while nioBuffer and the stream, file and channel transfers work through
 * a cached NIO slice of the window. deallocate releases the holder, drops parent and slice and
 * hands the object back to the recycler, after which requireParent makes delegated calls fail.
 * adjustCapacity either shrinks in place or moves the data to a new allocation from the holder's
 * arena.
 */
package app.support;

import io.netty.util.IllegalReferenceCountException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public final class SlicedBuffer extends AbstractBuffer2 {
   /**
    * Receives this object in deallocate so it can be reused. The constructor rejects null.
    */
   private final Sink2<SlicedBuffer> recycler;
   /**
    * Null before init and after deallocate; requireParent turns that state into
    * IllegalReferenceCountException.
    */
   private AbstractBuffer2 parent;
   /**
    * Owns the pooled memory behind the window. It is released once in deallocate, or released and
    * replaced when adjustCapacity grows the buffer.
    */
   PooledRefCounted holder;
   /**
    * Start of the window in parent coordinates; toParentIndex adds it to every delegated index.
    */
   private int offset;
   /**
    * Current size of the window. maxCapacity reports it, and adjustCapacity lowers it in place
    * when shrinking.
    */
   private int length;
   /**
    * NIO view covering exactly the window, made in init; nioBuffer repositions this object instead
    * of asking the parent for a new view.
    */
   private ByteBuffer slice;
   /**
    * isContiguous and isWritable answer from these two flags, copied from the parent in init,
    * without going through requireParent.
    */
   private boolean direct;
   private boolean hasArray;

   /**
    * The object stays unusable until init supplies a parent; only the recycler is fixed at
    * construction.
    */
   SlicedBuffer(Sink2<SlicedBuffer> recycler) {
      super(0);
      this.recycler = Preconditions2.checkNotNull(recycler, StringTable.get(56497));
   }

   /**
    * Every delegating method goes through here, so use after deallocate fails with
    * IllegalReferenceCountException instead of a NullPointerException.
    */
   private AbstractBuffer2 requireParent() {
      AbstractBuffer2 parent = this.parent;
      if (parent == null) {
         throw new IllegalReferenceCountException();
      } else {
         return parent;
      }
   }

   // Maps a parent index back into this slice; -1 when it lies before the slice
   private int toLocalIndex(int index) {
      // Example with offset 16: parent index 19 gives 3, and parent index 10 gives -1. A not-found
      // result of -1 from the parent becomes -17 and is also reported as -1.
      index -= this.offset;
      return index < 0 ? -1 : index;
   }

   /**
    * Resets the shared slice to position 0 and a limit equal to its capacity, so callers can then
    * set their own range on it.
    */
   private ByteBuffer clearSlice() {
      return (ByteBuffer)((Buffer)this.slice).clear();
   }

   /**
    * Example: with offset 16, local index 3 becomes parent index 19.
    */
   private int toParentIndex(int index) {
      return index + this.offset;
   }

   /**
    * The single-value getters and raw setters in this class only shift the index; they do no range
    * check of their own.
    */
   @Override
   public int getInt(int index) {
      return this.requireParent().getInt(this.toParentIndex(index));
   }

   /**
    * The range is checked against this window first; the parent then builds the buffers for the
    * shifted range.
    */
   @Override
   public ByteBuffer[] nioBuffers(int index, int count) {
      checkIndex(index, count);
      return this.requireParent().nioBuffers(this.toParentIndex(index), count);
   }

   @Override
   public void setByteValue(int index, int value) {
      this.requireParent().setByteValue(this.toParentIndex(index), value);
   }

   /**
    * Returns the shared slice itself, not a copy, set to [index, index + count). The file and
    * channel methods below duplicate it so their reads and writes do not move that position.
    * Example: index 4 and count 8 give position 4 and limit 12.
    */
   @Override
   public ByteBuffer nioBuffer(int index, int count) {
      checkIndex(index, count);
      return (ByteBuffer)((Buffer)this.clearSlice()).position(index).limit(index + count);
   }

   @Override
   public short getShort(int index) {
      return this.requireParent().getShort(this.toParentIndex(index));
   }

   @Override
   public void setShortRaw(int index, int value) {
      this.requireParent().setShortRaw(this.toParentIndex(index), value);
   }

   /**
    * Order matters here. The holder is released first. Every reference is then cleared, so a
    * recycled object keeps nothing of its old parent. Only after that is the object handed to the
    * recycler.
    */
   @Override
   public void deallocate() {
      PooledRefCounted holder = this.holder;
      if (holder != null) {
         holder.release();
      }

      this.slice = null;
      this.holder = null;
      this.parent = null;
      Sink2<SlicedBuffer> recycler = this.recycler;
      // An AbstractEventHandler recycler receives onEvent; any other recycler receives accept.
      if (recycler instanceof AbstractEventHandler) {
         ((AbstractEventHandler)recycler).onEvent(this);
      } else {
         recycler.accept(this);
      }

   }

   @Override
   public int maxCapacity() {
      // Reports the slice length, which adjustCapacity can change, rather than the value passed to
      // setMaxCapacity.
      return this.length;
   }

   @Override
   public int getIntLE(int index) {
      return this.requireParent().getIntLE(this.toParentIndex(index));
   }

   @Override
   public byte getByte(int index) {
      return this.requireParent().getByte(this.toParentIndex(index));
   }

   /**
    * Three cases. The same size only checks that the buffer is accessible. A smaller size keeps
    * the memory and trims length. A larger size copies the contents into a new allocation.
    */
   @Override
   public ReferenceCountedBuffer2 adjustCapacity(int newCapacity) {
      if (newCapacity == this.maxCapacity()) {
         this.ensureAccessible();
         return this;
      } else {
         this.checkNewCapacity(newCapacity);
         // Example: length 64, reader index 10, writer index 50 and new capacity 30 give length 30
         // and indices 10 and 30.
         if (newCapacity < this.maxCapacity()) {
            this.length = newCapacity;
            this.copyRange(Math.min(this.readerIndex(), newCapacity), Math.min(this.writerIndex(), newCapacity));
            return this;
         } else {
            // Clearing the old slice makes the put below copy it from position 0 through its whole
            // capacity, not only the readable part.
            ByteBuffer oldSlice = this.slice;
            ((Buffer)oldSlice).clear();
            this.slice = null;
            PooledRefCounted oldHolder = this.holder;
            BufferSource arena = oldHolder.arena;
            // The indices are saved here and restored after the copy, so the reallocation cannot
            // leave them changed.
            int readIndex = this.readerIndex;
            int writeIndex = this.writerIndex;
            // The arena receives this object and must attach a new slice to it: slice is null
            // before this call, and the next line uses it.
            arena.allocate(newCapacity, this.capacityLimit(), this);
            this.slice.put(oldSlice);
            ((Buffer)this.slice).clear();
            // The old memory is released only after its bytes have been copied into the new slice.
            oldHolder.release();
            this.readerIndex = readIndex;
            this.writerIndex = writeIndex;
            return this;
         }
      }
   }

   @Override
   public byte[] array() {
      this.ensureAccessible();
      return this.requireParent().array();
   }

   @Override
   public int getMediumBE(int index) {
      return this.requireParent().getMediumBE(this.toParentIndex(index));
   }

   /**
    * A contiguous parent reads the stream straight into its own memory at the shifted index.
    * Otherwise the bytes go through a temporary array, and only the number of bytes actually read
    * is written.
    */
   @Override
   public int setFromStream(int index, InputStream in, int count) throws IOException {
      checkIndex(index, count);
      AbstractBuffer2 parent = this.requireParent();
      if (parent.isContiguous()) {
         return parent.setFromStream(this.toParentIndex(index), in, count);
      } else {
         byte[] temp = AsciiUtil.tempArray(count);
         int read = in.read(temp, 0, count);
         // A result of zero or a negative end-of-stream value is returned without writing
         // anything.
         if (read <= 0) {
            return read;
         } else {
            this.setBytesRangeAt(index, temp, 0, read);
            return read;
         }
      }
   }

   /**
    * A closed channel is reported as -1 instead of an exception; setFromChannel below does the
    * same.
    */
   @Override
   public int setFromFile(int index, FileChannel in, long position, int count) throws IOException {
      try {
         return in.read(this.nioBuffer(index, count).duplicate(), position);
      } catch (ClosedChannelException e) {
         return -1;
      }
   }

   @Override
   public int getToChannel(int index, GatheringByteChannel out, int count) throws IOException {
      return out.write(this.nioBuffer(index, count).duplicate());
   }

   @Override
   public int setFromChannel(int index, ScatteringByteChannel in, int count) throws IOException {
      try {
         return in.read(this.nioBuffer(index, count).duplicate());
      } catch (ClosedChannelException e) {
         return -1;
      }
   }

   @Override
   public ReferenceCountedBuffer2 setBufferSpan(int index, ReferenceCountedBuffer2 buffer, int bufferIndex, int count) {
      checkIndex(index, count);
      this.requireParent().setBufferSpan(this.toParentIndex(index), buffer, bufferIndex, count);
      return this;
   }

   /**
    * Rebinds this recycled object to a parent. The slice is taken last, from the parent's NIO view
    * of [offset, offset + length), so it matches the new offset and length.
    */
   void init(AbstractBuffer2 parent, PooledRefCounted holder, int readerIndex, int writerIndex, int offset, int length, int maxCapacity) {
      this.offset = offset;
      this.holder = holder;
      this.length = length;
      this.setMaxCapacity(maxCapacity);
      this.copyRange(readerIndex, writerIndex);
      this.direct = parent.isContiguous();
      this.hasArray = parent.isWritable();
      this.parent = parent;
      this.slice = parent.nioBuffer(offset, length).slice();
   }

   @Override
   public boolean isWritable() {
      return this.hasArray;
   }

   @Override
   public long getLong(int index) {
      return this.requireParent().getLong(this.toParentIndex(index));
   }

   @Override
   public boolean isPooled() {
      return this.requireParent().isPooled();
   }

   /**
    * The parent's value is shifted by offset, in the same way as an index.
    */
   @Override
   public int ensureCapacityValue() {
      return this.toParentIndex(this.requireParent().ensureCapacityValue());
   }

   /**
    * Checks that this buffer is still accessible before adding offset to the parent's value.
    */
   @Override
   public long peekLong() {
      this.ensureAccessible();
      return this.requireParent().peekLong() + (long)this.offset;
   }

   @Override
   public boolean isReadOnly() {
      return this.requireParent().isReadOnly();
   }

   @Override
   public short getShortLE(int index) {
      return this.requireParent().getShortLE(this.toParentIndex(index));
   }

   @Override
   public int getMediumLE(int index) {
      return this.requireParent().getMediumLE(this.toParentIndex(index));
   }

   /**
    * Returns null, so callers see no underlying buffer even though a parent is set.
    */
   @Override
   public ReferenceCountedBuffer2 unwrap() {
      return null;
   }

   /**
    * The parent searches the shifted range, and toLocalIndex maps the position it finds back into
    * this window; compareRange below works the same way.
    */
   @Override
   public int indexOfBlock(int index, int count, ByteMatcher2 matcher) {
      checkIndex(index, count);
      return this.toLocalIndex(this.requireParent().indexOfBlock(this.toParentIndex(index), count, matcher));
   }

   @Override
   public int writeFileRange(int index, FileChannel out, long position, int count) throws IOException {
      return out.write(this.nioBuffer(index, count).duplicate(), position);
   }

   @Override
   public ReferenceCountedBuffer2 getStreamAt(int index, OutputStream out, int count) throws IOException {
      checkIndex(index, count);
      // A count of 0 returns at once without touching the allocator or the stream. Otherwise a
      // duplicate of the cleared slice is used, so the position of the shared slice stays
      // unchanged.
      if (count != 0) {
         AsciiUtil.copyToStream(this.allocator(), this.clearSlice().duplicate(), index, count, out);
      }

      return this;
   }

   @Override
   public ReferenceCountedBuffer2 setNioBuffer(int index, ByteBuffer buffer) {
      checkIndex(index, buffer.remaining());
      this.requireParent().setNioBuffer(this.toParentIndex(index), buffer);
      return this;
   }

   @Override
   public ReferenceCountedBuffer2 setBytesRange(int index, byte[] bytes, int bytesIndex, int count) {
      checkIndex(index, count);
      this.requireParent().setBytesRange(this.toParentIndex(index), bytes, bytesIndex, count);
      return this;
   }

   @Override
   public ByteOrder byteOrder() {
      return this.requireParent().byteOrder();
   }

   @Override
   public int compareRange(int index, int count, ByteMatcher2 matcher) {
      checkIndex(index, count);
      return this.toLocalIndex(this.requireParent().compareRange(this.toParentIndex(index), count, matcher));
   }

   @Override
   public ReferenceCountedBuffer2 setNioBufferAt(int index, ByteBuffer buffer) {
      checkIndex(index, buffer.remaining());
      this.requireParent().setNioBufferAt(this.toParentIndex(index), buffer);
      return this;
   }

   @Override
   public void setLongRaw(int index, long value) {
      this.requireParent().setLongRaw(this.toParentIndex(index), value);
   }

   @Override
   public ReferenceCountedBuffer2 setBufferSlice(int index, ReferenceCountedBuffer2 buffer, int bufferIndex, int count) {
      checkIndex(index, count);
      this.requireParent().setBufferSlice(this.toParentIndex(index), buffer, bufferIndex, count);
      return this;
   }

   @Override
   public ReferenceCountedBuffer2 setBytesRangeAt(int index, byte[] bytes, int bytesIndex, int count) {
      checkIndex(index, count);
      this.requireParent().setBytesRangeAt(this.toParentIndex(index), bytes, bytesIndex, count);
      return this;
   }

   @Override
   public void setShortLE(int index, int value) {
      this.requireParent().setShortLE(this.toParentIndex(index), value);
   }

   @Override
   public void setLongLERaw(int index, long value) {
      this.requireParent().setLongLE(this.toParentIndex(index), value);
   }

   @Override
   public long getLongLE(int index) {
      return this.requireParent().getLongLE(this.toParentIndex(index));
   }

   @Override
   public void setMediumRaw(int index, int value) {
      this.requireParent().setMediumRaw(this.toParentIndex(index), value);
   }

   @Override
   public ByteBuffer nioBufferRange(int index, int count) {
      checkIndex(index, count);
      return this.requireParent().nioBufferRange(this.toParentIndex(index), count);
   }

   @Override
   public boolean isContiguous() {
      return this.direct;
   }

   @Override
   public boolean isContiguousArray() {
      return this.requireParent().isContiguousArray();
   }

   @Override
   public Allocator allocator() {
      return this.requireParent().allocator();
   }

   @Override
   public void setMediumLE(int index, int value) {
      this.requireParent().setMediumLE(this.toParentIndex(index), value);
   }

   @Override
   public void setIntBE(int index, int value) {
      this.requireParent().setIntBE(this.toParentIndex(index), value);
   }

   @Override
   public ReferenceCountedBuffer2 rangeSlice(int index, int count) {
      checkIndex(index, count);
      return this.requireParent().rangeSlice(this.toParentIndex(index), count);
   }

   @Override
   public int readUnsignedMedium() {
      return this.requireParent().readUnsignedMedium();
   }

   @Override
   public void setIntRaw(int index, int value) {
      this.requireParent().setIntRaw(this.toParentIndex(index), value);
   }

   /**
    * Writes a single byte after checking that index lies inside the window.
    */
   @Override
   public ReferenceCountedBuffer2 setLength(int index, int value) {
      checkIndex(index, 1);
      this.setByteValue(index, value);
      return this;
   }

   /**
    * Checks room for four bytes (eight in setLong below) before writing through the unchecked
    * setter.
    */
   @Override
   public ReferenceCountedBuffer2 setInt(int index, int value) {
      checkIndex(index, 4);
      this.setIntBE(index, value);
      return this;
   }

   @Override
   public ReferenceCountedBuffer2 setLong(int index, long value) {
      checkIndex(index, 8);
      this.setLongRaw(index, value);
      return this;
   }
}
