/*
 * Describes a length-bounded window over a shared ByteBuffer and compares windows by the SHA-1
 * digest of their bytes. The constructor stores the start as base and normalize folds any offset
 * into base, so positions are always base + offset. slice and updateDigest move the shared
 * buffer's position only briefly and restore it in finally. equals and hashCode both derive from
 * the SHA-1 of the bytes fed by updateDigest.
 */
package com.peltara.io;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.slf4j.LoggerFactory;

public abstract class BufferSection implements Digestible {
   static {
      LoggerFactory.getLogger(BufferSection.class);
   }

   public final ByteBuffer buffer;
   /**
    * Relative to base; right after construction it is 0, since normalize moves it into base.
    */
   public long offset;
   public long base;
   public final int length;

   public BufferSection(ByteBuffer buffer, int offset, int length) {
      this.buffer = buffer;
      this.base = (long)offset;
      this.length = length;
      this.normalize();
   }

   @Override
   public final long getEnd() {
      return this.offset + (long)this.length;
   }

   public final ByteBuffer slice(long offset, int length) {
      ByteBuffer slice = null;
      int original = this.buffer.position();
      // The cast to int requires base + offset to fit in an int; the byte order is copied because
      // slice() always starts big-endian.
      this.buffer.position((int)(this.base + offset));

      try {
         slice = this.buffer.slice();
         slice.limit(length);
         slice.order(this.buffer.order());
      } finally {
         this.buffer.position(original);
      }

      return slice;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      int original = this.buffer.position();
      this.buffer.position((int)(this.base + this.offset));

      try {
         digest.update(this.slice(this.offset, this.length));
      } finally {
         this.buffer.position(original);
      }

   }

   public final void normalize() {
      // With offset 4 and base 10, translation is -4, leaving offset 0 and base 14, so base +
      // offset still names the same position.
      long translation = 0L - this.offset;
      this.offset += translation;
      this.base -= translation;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object instanceof Digestible) {
         Digestible that = (Digestible)object;
         boolean equals = true;
         // Two Digestibles that both end at 0 count as equal without hashing; otherwise each
         // side's bytes get their own SHA-1 and the digests are compared, so contents decide, not
         // positions.
         if (this != that && (this.getEnd() != 0L || that.getEnd() != 0L)) {
            try {
               MessageDigest digest = MessageDigest.getInstance("SHA-1");
               this.updateDigest(digest);
               byte[] thisRawDigest = digest.digest();
               digest = MessageDigest.getInstance("SHA-1");
               that.updateDigest(digest);
               byte[] thatRawDigest = digest.digest();
               equals = Arrays.equals(thisRawDigest, thatRawDigest);
            } catch (NoSuchAlgorithmException e) {
               throw new IllegalStateException("Catastrophic error in JCE configuration: " + e.getMessage());
            }
         }

         return equals;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-1");
         this.updateDigest(digest);
         return Arrays.hashCode(digest.digest());
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException("Catastrophic error in JCE configuration: " + e.getMessage());
      }
   }

   @Override
   public final String toString() {
      // Offset 0 and length 16 print as 0x0000000000000000 - 0x0000000000000010.
      return String.format("0x%016x - 0x%016x", this.offset, this.getEnd());
   }
}
