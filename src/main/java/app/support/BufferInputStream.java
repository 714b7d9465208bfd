/*
 * Reads bytes from a ReferenceCountedBuffer2 through the InputStream interface. The buffer field
 * is assigned after construction. While it is null, available reports 0 and both read methods
 * return -1.
 */
package app.support;

import java.io.InputStream;

public final class BufferInputStream extends InputStream {
   ReferenceCountedBuffer2 buffer;

   BufferInputStream() {
   }

   @Override
   public int available() {
      ReferenceCountedBuffer2 localBuf = buffer;
      return localBuf == null ? 0 : localBuf.writerIndex();
   }

   @Override
   public int read() {
      ReferenceCountedBuffer2 localBuf = buffer;
      // Masking with 255 returns bytes as 0 to 255, so no byte value can be mistaken for the -1
      // end marker.
      return localBuf != null && localBuf.isReadable() ? buffer.readByte() & 255 : -1;
   }

   @Override
   public int read(byte[] b, int off, int len) {
      final int localAvailable = available();
      if (localAvailable == 0) {
         return -1;
      } else {
         len = Math.min(localAvailable, len);
         buffer.writeArrayRange(b, off, len);
         return len;
      }
   }
}
