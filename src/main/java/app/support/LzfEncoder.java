/*
 * Pipeline encoder that turns each input buffer into LZF chunks in one output buffer. encode reads
 * the input in place or copies it into a recycled array, prepares the output for the worst-case
 * size, then either LZF-compresses the whole input or stores it as non-compressed chunks,
 * depending on a length threshold. The chunk encoder is made once per instance and closed when the
 * handler is removed, so the instance cannot encode after that.
 */
package app.support;

import com.ning.compress.BufferRecycler;
import com.ning.compress.lzf.ChunkEncoder;
import com.ning.compress.lzf.LZFChunk;
import com.ning.compress.lzf.LZFEncoder;
import com.ning.compress.lzf.util.ChunkEncoderFactory;

public class LzfEncoder extends AbstractPayloadEncoder<ReferenceCountedBuffer2> {
   private static final boolean directBufferPreferred;

   private static final int ZERO_OFFSET = 0;

   private final int blockSize;
   private final ChunkEncoder encoder;
   private final BufferRecycler recycler;

   static {
      NativeBridge.a(LzfEncoder.class, 926);
      // True only when UnsafeAccess reports no Unsafe; the constructors without a flag pass it as
      // safe, which selects the safe chunk encoder.
      directBufferPreferred = !UnsafeAccess.hasUnsafe();
   }

   public LzfEncoder() {
      this(directBufferPreferred);
   }

   public LzfEncoder(int blockSize) {
      this(directBufferPreferred, blockSize);
   }

   public LzfEncoder(int blockSize, int totalLength) {
      this(directBufferPreferred, blockSize, totalLength);
   }

   @Deprecated
   public LzfEncoder(boolean safe) {
      this(safe, '\uffff');
   }

   @Deprecated
   public LzfEncoder(boolean safe, int blockSize) {
      // Defaults the threshold argument to 16, the smallest value allowed.
      this(safe, blockSize, 16);
   }

   @Deprecated
   public LzfEncoder(boolean safe, int blockSize, int totalLength) {
      super(false);
      // blockSize must lie in 16 to 65535 and totalLength be at least 16, else
      // IllegalArgumentException; blockSize 8 fails whatever totalLength is.
      if (blockSize >= 16 && blockSize <= '\uffff') {
         if (totalLength < 16) {
            throw new IllegalArgumentException(StringTable.decodeStringTable0(3066) + totalLength + StringTable.decodeStringTable0(3067) + "16");
         } else {
            // The field named blockSize stores totalLength: the input length at or above which
            // encode compresses; the blockSize argument only sizes the chunk encoder.
            this.blockSize = totalLength;
            // Both factories give non-allocating encoders; safe picks the safe variant, otherwise
            // the optimal one.
            this.encoder = safe ? ChunkEncoderFactory.safeNonAllocatingInstance(blockSize) : ChunkEncoderFactory.optimalNonAllocatingInstance(blockSize);
            this.recycler = BufferRecycler.instance();
         }
      } else {
         throw new IllegalArgumentException(StringTable.decodeStringTable0(3068) + blockSize + StringTable.decodeStringTable0(3069) + "16-65535)");
      }
   }

   /**
    * Writes length bytes as non-compressed chunks of at most 65535 bytes each and returns the
    * output offset after the last one; 70000 bytes give chunks of 65535 and 4465.
    */
   private static int appendUncompressed(byte[] bufferIn, int offset, int length, byte[] bufferOut, int outputOffset) {
      int len = Math.min('\uffff', length);
      int willWrite = LZFChunk.appendNonCompressed(bufferIn, offset, len, bufferOut, outputOffset);
      int remaining = length - len;
      // Nothing left after the first chunk, so no loop.
      if (remaining < 1) {
         return willWrite;
      } else {
         int i = offset + len;
         do {
            len = Math.min(remaining, '\uffff');
            willWrite = LZFChunk.appendNonCompressed(bufferIn, i, len, bufferOut, willWrite);
            i += len;
         } while ((remaining -= len) > 0);

         return willWrite;
      }
   }

   private static int appendUncompressedLength(byte[] bufferIn, int offset, int length, byte[] bufferOut, int outputOffset) {
      // Subtracting the start offset turns the end offset into the number of bytes written.
      return appendUncompressed(bufferIn, offset, length, bufferOut, outputOffset) - outputOffset;
   }

   private int appendCompressed(byte[] bufferIn, int offset, int length, byte[] bufferOut, int outputOffset) {
      // appendEncoded also returns an end offset, so the same subtraction yields the compressed
      // length.
      return LZFEncoder.appendEncoded(this.encoder, bufferIn, offset, length, bufferOut, outputOffset) - outputOffset;
   }

   @Override
   protected void encode(ChannelContext3 ctx, ReferenceCountedBuffer2 in, ReferenceCountedBuffer2 out) throws Exception {
      // These two calls give the input length and start, and bound every read of in below.
      int length = in.writerIndex();
      int offset = in.writableOffset();
      byte[] input;
      int inputOffset;
      // A contiguous buffer is read in place at ensureCapacityValue() plus the start; otherwise
      // its bytes are copied into a recycled array from index 0.
      if (in.isContiguous()) {
         input = in.array();
         inputOffset = in.ensureCapacityValue() + offset;
      } else {
         input = this.recycler.allocInputBuffer(length);
         in.setBytesRange(offset, input, 0, length);
         inputOffset = 0;
      }

      // Worst-case encoded size plus one; out is shrunk to this bound before its array is used,
      // and the fallback array has exactly this size.
      int maxOutputLength = LZFEncoder.estimateMaxWorkspaceSize(length) + 1;
      byte[] output;
      int outputOffset;
      out.shrink(maxOutputLength);
      if (out.isContiguous()) {
         output = out.array();
         // Writes at ensureCapacityValue() plus capacityLimit(); capacityLimit() is read again
         // afterwards to set the writer index, so it must not change in between.
         outputOffset = out.ensureCapacityValue() + out.capacityLimit();
      } else {
         output = new byte[maxOutputLength];
         outputOffset = 0;
      }

      int outputLength;
      // With the default threshold 16, a 10-byte input becomes one non-compressed chunk and a
      // 100-byte input is compressed.
      if (length >= this.blockSize) {
         outputLength = this.appendCompressed(input, inputOffset, length, output, outputOffset);
      } else {
         outputLength = appendUncompressedLength(input, inputOffset, length, output, outputOffset);
      }

      // In place only the writer index advances by outputLength; otherwise the temporary array's
      // first outputLength bytes are copied into out.
      if (out.isContiguous()) {
         out.setWriterIndex(out.capacityLimit() + outputLength);
      } else {
         out.writeBytesRange(output, 0, outputLength);
      }

      // The input is sliced by its full length only after every read of it is done.
      in.slice(length);

      // The recycled array is released only on the path that borrowed it.
      if (!in.isContiguous()) {
         this.recycler.releaseInputBuffer(input);
      }
   }

   @Override
   public void handlerRemoved(ChannelContext3 ctx) throws Exception {
      // Closes the chunk encoder before the superclass removal logic runs.
      this.encoder.close();
      super.handlerRemoved(ctx);
   }
}
