/*
 * Finds, once at class initialization, the methods ChecksumBase.findBufferMethod reports for
 * Adler32 and CRC32, and keeps them in static fields.
 */
package app.support;

import java.lang.reflect.Method;
import java.util.zip.Adler32;
import java.util.zip.CRC32;

public class ChecksumMethods {

   static final Method adler32Method =
           ChecksumBase.findBufferMethod(new Adler32());

   static final Method crc32Method =
           ChecksumBase.findBufferMethod(new CRC32());

   private ChecksumMethods() {
   }
}
