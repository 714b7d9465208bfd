package com.peltara.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PushbackReader;

/**
 * Every unread here follows a read, so the default one-character pushback buffer is enough.
 */
public abstract class SectionReader extends PushbackReader {
   public SectionReader(BufferedReader reader) {
      super(reader);
   }

   /**
    * Reads one line with its terminator. CR, LF and a CR followed by LF each count as one newline,
    * and reading stops after it, so "a\r\n" is one section. Reading also stops at the first character
    * after a newline, which is pushed back for the next call. Returns null at end of stream when
    * nothing was read.
    */
   public final String readSection() throws IOException {
      StringBuilder sb = new StringBuilder();

      int consecutiveNewline = 0;
      int i;
      boolean cr = false;
      do {
         i = this.read();
         if (i == -1) {
            break;
         }

         boolean crlf = cr && i == 10;
         cr = i == 13;
         boolean lf = i == 10;
         boolean newline = cr || lf;
         if (consecutiveNewline > 0 && !crlf) {
            this.unread(i);
            break;
         }

         if (newline) {
            ++consecutiveNewline;
         }

         sb.append((char)i);
      } while(consecutiveNewline != 2 && (consecutiveNewline == 0 || cr));

      String result = null;
      if (sb.length() > 0) {
         result = sb.toString();
      }

      return result;
   }
}
