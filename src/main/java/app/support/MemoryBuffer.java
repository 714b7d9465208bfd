/*
 * The typed getters and setters choose byte order by which MemoryAccess call they reach: LE-named
 * raw methods use the little-endian calls, and the others use the plain ones. Android version
 * checks pick between direct MemoryAccess zeroing and the superclass path, and between an
 * unaligned swapped view and the default one.
 */
package app.support;

/**
 * Heap buffer whose reads and writes go straight to the backing array through MemoryAccess. The
 * raw accessors (getInt, setIntBE, ...) do no bounds checking, so every public accessor calls checkIndex with the
 * access width before using them.
 */
public class MemoryBuffer extends HeapByteBuf {
  public MemoryBuffer(Allocator allocator, int initialCapacity, int maxCapacity) {
    super(allocator, initialCapacity, maxCapacity);
  }

  @Override
  public long getUnsignedInt(int index) {
    this.checkIndex(index, 8);
    return this.getLongLE(index);
  }

  @Override
  public int getIntLE(int index) {
    return MemoryAccess.getIntLE(this.array, index);
  }

  @Override
  public void setIntRaw(int index, int value) {
    MemoryAccess.setIntLE(this.array, index, value);
  }

  @Override
  @Deprecated
  protected BufferView newSwappedBuffer() {
    // When AndroidVersion reports an unaligned platform, the swapped view is an
    // UnalignedSwappedBuffer; otherwise the superclass builds it.
    return AndroidVersion.isUnaligned() ? new UnalignedSwappedBuffer(this) : super.newSwappedBuffer();
  }

  @Override
  public short getShort(int index) {
    return MemoryAccess.getShort(this.array, index);
  }

  @Override
  public void setShortRaw(int index, int value) {
    MemoryAccess.setShort(this.array, index, value);
  }

  @Override
  public ReferenceCountedBuffer2 putShortLE(int index, int value) {
    this.checkIndex(index, 2);
    this.setShortLE(index, value);
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 fillZeros(int index, int length) {
    // From major version 7, the whole length is checked as the width and zeroed in one
    // MemoryAccess call; earlier versions use the superclass implementation.
    if (AndroidVersion.majorVersion() >= 7) {
      this.checkIndex(index, length);
      MemoryAccess.setZero(this.array, index, length);
      return this;
    } else {
      return super.fillZeros(index, length);
    }
  }

  @Override
  public int getMediumLE(int index) {
    // Reads 3 bytes as an unsigned value, so the result lies in 0 to 16777215.
    return MemoryAccess.getUnsignedMediumLE(this.array, index);
  }

  @Override
  public short getUnsignedByte(int index) {
    this.checkIndex(index, 1);
    // Masking with 0xFF maps the signed byte into 0 to 255; for example, byte -1 becomes 255.
    return (short) (this.getByte(index) & 0xFF);
  }

  @Override
  public int getIntLEAt(int index) {
    this.checkIndex(index, 4);
    return this.getInt(index);
  }

  @Override
  public byte getByte(int index) {
    return MemoryAccess.getByte(this.array, index);
  }

  @Override
  public int getIntAt(int index) {
    this.checkIndex(index, 3);
    return this.getMediumLE(index);
  }

  @Override
  public int getMediumBE(int index) {
    return MemoryAccess.getUnsignedMedium(this.array, index);
  }

  @Override
  public long getLongAt(int index) {
    this.checkIndex(index, 8);
    return this.getLong(index);
  }

  @Override
  public long getLongLE(int index) {
    return MemoryAccess.getLongLE(this.array, index);
  }

  @Override
  public byte byteAt(int index) {
    this.checkIndex(index, 1);
    return this.getByte(index);
  }

  @Override
  public int getMedium(int index) {
    this.checkIndex(index, 4);
    return this.getIntLE(index);
  }

  @Override
  public short getShortLE(int index) {
    return MemoryAccess.getShortLE(this.array, index);
  }

  @Override
  public ReferenceCountedBuffer2 markAt(int length) {
    if (AndroidVersion.majorVersion() >= 7) {
      // ensureWritable runs first because it can grow the buffer, and the zeroing must land in the
      // array as it stands afterwards; writerIndex is read only after that. Example: writerIndex
      // 10 and length 4 zero bytes 10 to 13 and leave writerIndex at 14.
      this.ensureWritable(length);
      int writerIndex = this.writerIndex;
      MemoryAccess.setZero(this.array, writerIndex, length);
      this.writerIndex += length;
      return this;
    } else {
      return super.markAt(length);
    }
  }

  @Override
  public int getInt(int index) {
    return MemoryAccess.getInt(this.array, index);
  }

  @Override
  public short getShortAt(int index) {
    this.checkIndex(index, 2);
    return this.getShort(index);
  }

  @Override
  public ReferenceCountedBuffer2 setLong(int index, long value) {
    this.checkIndex(index, 8);
    this.setLongRaw(index, value);
    return this;
  }

  @Override
  public void setLongRaw(int index, long value) {
    MemoryAccess.setLong(this.array, index, value);
  }

  @Override
  public ReferenceCountedBuffer2 setInt(int index, int value) {
    this.checkIndex(index, 4);
    // Writes through setIntBE, which calls MemoryAccess.setInt; setIndexRange writes the same 4
    // bytes through setIntRaw, which calls MemoryAccess.setIntLE.
    this.setIntBE(index, value);
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 setLongLE(int index, long value) {
    this.checkIndex(index, 8);
    this.setLongLERaw(index, value);
    return this;
  }

  @Override
  public short getShortLEAt(int index) {
    this.checkIndex(index, 2);
    return this.getShortLE(index);
  }

  @Override
  public void setMediumRaw(int index, int value) {
    MemoryAccess.setMedium(this.array, index, value);
  }

  @Override
  public void setLongLERaw(int index, long value) {
    MemoryAccess.setLongLE(this.array, index, value);
  }

  @Override
  public long getLong(int index) {
    return MemoryAccess.getLong(this.array, index);
  }

  @Override
  public ReferenceCountedBuffer2 setLength(int index, int value) {
    this.checkIndex(index, 1);
    this.setByteValue(index, value);
    return this;
  }

  @Override
  public void setByteValue(int index, int value) {
    MemoryAccess.setByte(this.array, index, value);
  }

  @Override
  public byte[] newArray(int length) {
    // Backing arrays come from AndroidVersion.newUninitializedArray rather than from new byte[].
    return AndroidVersion.newUninitializedArray(length);
  }

  @Override
  public void setMediumLE(int index, int value) {
    MemoryAccess.setMediumLE(this.array, index, value);
  }

  @Override
  public ReferenceCountedBuffer2 fillRange(int index, int value) {
    // Checks 3 bytes and writes through setMediumRaw, the non-LE MemoryAccess.setMedium; truncate
    // writes the same width through setMediumLE.
    this.checkIndex(index, 3);
    this.setMediumRaw(index, value);
    return this;
  }

  @Override
  public void setShortLE(int index, int value) {
    MemoryAccess.setShortLE(this.array, index, value);
  }

  @Override
  public ReferenceCountedBuffer2 putShort(int index, int value) {
    // putShort and putShortLE differ only in byte order: setShortRaw calls MemoryAccess.setShort,
    // and setShortLE calls MemoryAccess.setShortLE.
    this.checkIndex(index, 2);
    this.setShortRaw(index, value);
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 truncate(int index, int value) {
    this.checkIndex(index, 3);
    this.setMediumLE(index, value);
    return this;
  }

  @Override
  public ReferenceCountedBuffer2 setIndexRange(int index, int value) {
    this.checkIndex(index, 4);
    this.setIntRaw(index, value);
    return this;
  }

  @Override
  public void setIntBE(int index, int value) {
    MemoryAccess.setInt(this.array, index, value);
  }
}
