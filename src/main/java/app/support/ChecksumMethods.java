package app.support;

import java.lang.reflect.Method;
import java.util.zip.Adler32;
import java.util.zip.CRC32;

public class ChecksumMethods {

   /**
    * Each lookup runs once, when the class loads, and is shared from then on.
    */
   static final Method adler32UpdateMethod =
           BufferAwareChecksum.findByteBufferUpdate(new Adler32());

   static final Method crc32UpdateMethod =
           BufferAwareChecksum.findByteBufferUpdate(new CRC32());

   private ChecksumMethods() {
   }
}
