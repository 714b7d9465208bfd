/*
 * Wraps a reference-counted buffer as a stream frame that also carries a readOnly flag and an int
 * adjustment. Every reference-counting call (retain, release, touch, refCnt) is forwarded to the
 * wrapped content, so the frame and its buffer share one count. copy, duplicateFrame and
 * retainedDuplicateFrame all go through replaceContent, which builds a new frame around a derived
 * buffer with the same flag and adjustment. length() is fixed at construction as the content's
 * writer index plus the adjustment.
 */
package app.support;

public final class WrappedBuffer2 extends StreamFrameBase implements ByteBufWrapper {
   private final ReferenceCountedBuffer2 content;
   private final boolean readOnly;
   private final int adjustment;
   /**
    * Computed once in the constructor, so later writes to the content do not change length().
    */
   private final int capacity;

   public WrappedBuffer2(ReferenceCountedBuffer2 content) {
      this(content, false);
   }

   public WrappedBuffer2(ReferenceCountedBuffer2 content, boolean readOnly) {
      this(content, readOnly, 0);
   }

   /**
    * Example: a writer index of 100 and an adjustment of 5 give length 105. The sum is checked in
    * long arithmetic, so a writer index near Integer.MAX_VALUE with a positive adjustment throws
    * instead of wrapping to a negative int.
    */
   public WrappedBuffer2(ReferenceCountedBuffer2 content, boolean readOnly, int adjustment) {
      this.content = Preconditions2.checkNotNull(content, StringTable.get(78417));
      this.readOnly = readOnly;
      Http2Util.checkSettingsSize(adjustment);
      this.adjustment = adjustment;
      if ((long)this.content().writerIndex() + (long)adjustment > Integer.MAX_VALUE) {
         throw new IllegalArgumentException(StringTable.get(78418));
      } else {
         this.capacity = this.content().writerIndex() + adjustment;
      }
   }

   public WrappedBuffer2(boolean readOnly) {
      this(BufferFactory6.EMPTY_BUFFER, readOnly);
   }

   /**
    * Returns this same frame. The count that rises is the content's, since the frame keeps no
    * count of its own.
    */
   public WrappedBuffer2 retainFrame() {
      this.content.retain();
      return this;
   }

   public WrappedBuffer2 replaceContent(ReferenceCountedBuffer2 content) {
      // The new frame keeps readOnly and adjustment; the stream set through setValue() is not passed
      // on.
      return new WrappedBuffer2(content, this.readOnly, this.adjustment);
   }

   @Override
   public WrappedBuffer2 setValue(Item stream) {
      super.setValue(stream);
      return this;
   }

   public WrappedBuffer2 retainFrame(int increment) {
      this.content.retain(increment);
      return this;
   }

   public WrappedBuffer2 touchFrame(Object hint) {
      this.content.touch(hint);
      return this;
   }

   /**
    * Passes the buffer through AsciiUtil.ensureAccessible on each call, while equals on this side
    * and hashCode read the field directly.
    */
   public ReferenceCountedBuffer2 content() {
      return AsciiUtil.ensureAccessible(this.content);
   }

   public WrappedBuffer2 retainedDuplicateFrame() {
      return this.replaceContent(this.content().retainedDuplicate());
   }

   public ByteBufWrapper duplicate() {
      return this.duplicateFrame();
   }

   @Override
   public int length() {
      return this.capacity;
   }

   /**
    * Uses instanceof, then compares the stream state held by the base class, the content and both
    * flag fields.
    */
   public boolean equals(Object o) {
      if (!(o instanceof WrappedBuffer2)) {
         return false;
      } else {
         WrappedBuffer2 other = (WrappedBuffer2)o;
         return super.equals(other) && this.content.equals(other.content()) && this.readOnly == other.readOnly && this.adjustment == other.adjustment;
      }
   }

   /**
    * isLast reports the readOnly flag given at construction, and count below reports the
    * adjustment.
    */
   @Override
   public boolean isLast() {
      return this.readOnly;
   }

   @Override
   public int count() {
      return this.adjustment;
   }

   public WrappedBuffer2 touchFrame() {
      this.content.touch();
      return this;
   }

   /**
    * Combines the base hash, the content hash, the flag (0 when readOnly is true, 1 when false)
    * and the adjustment, using factor 31.
    */
   public int hashCode() {
      int hash = super.hashCode();
      hash = 31 * hash + this.content.hashCode();
      hash = 31 * hash + (this.readOnly ? 0 : 1);
      hash = 31 * hash + this.adjustment;
      return hash;
   }

   @Override
   public String name() {
      return StringTable.get(78419);
   }

   /**
    * copy wraps content().compact() and duplicateFrame wraps content().resetAll(), both through
    * replaceContent.
    */
   public WrappedBuffer2 copy() {
      return this.replaceContent(this.content().compact());
   }

   public WrappedBuffer2 duplicateFrame() {
      return this.replaceContent(this.content().resetAll());
   }

   /**
    * The ByteBufWrapper methods from here on only forward to the frame-typed versions above.
    */
   public ByteBufWrapper copyFrame() {
      return this.copy();
   }

   public int refCnt() {
      return this.content.refCnt();
   }

   public boolean release() {
      return this.content.release();
   }

   public boolean release(int decrement) {
      return this.content.release(decrement);
   }

   public ByteBufWrapper replace(ReferenceCountedBuffer2 content) {
      return this.replaceContent(content);
   }

   public ByteBufWrapper retain() {
      return this.retainFrame();
   }

   public ByteBufWrapper retain(int increment) {
      return this.retainFrame(increment);
   }

   public ByteBufWrapper retainedDuplicate() {
      return this.retainedDuplicateFrame();
   }

   public String toString() {
      // Prints the stream from getValue(), the content, readOnly and adjustment, separated by text
      // from StringTable and closed by ')'.
      return TypeNames.simpleClassName(this) + StringTable.get(78420) + this.getValue() + StringTable.get(78421) + this.content + StringTable.get(78422) + this.readOnly + StringTable.get(78423) + this.adjustment + ')';
   }

   public ByteBufWrapper touch() {
      return this.touchFrame();
   }

   public ByteBufWrapper touch(Object hint) {
      return this.touchFrame(hint);
   }
}
