/*
 * Reads a jar manifest one entry at a time and digests each entry's raw lines with a configured
 * set of algorithms. Lines come from readSection of the SectionReader base; each line's bytes go
 * into a fresh per-entry digest and also into the digests field, which keeps running across all
 * readEntry calls. A blank line ends an entry, and lines starting with a space continue the
 * previous value. Each entry comes back as its Name attribute and its per-algorithm digest bytes.
 */
package com.peltara.io;

import com.peltara.jar.ManifestSection;
import com.peltara.utils.tuple.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Attributes.Name;

public final class ManifestReader extends SectionReader {
   public static final Name NAME_ATTRIBUTE = new Name("Name");
   public final Set algorithms;
   /**
    * Running digests of every line read by all readEntry calls on this reader, keyed by algorithm
    * name; this class creates them once and never resets them.
    */
   public final HashMap digests = new HashMap();
   public final HashMap entryDigests = new HashMap();

   public ManifestReader(BufferedReader reader, Set algorithms) {
      super(reader);
      this.algorithms = algorithms;

      try {
         Iterator algorithmIterator = algorithms.iterator();

         while(algorithmIterator.hasNext()) {
            String algorithm = (String)algorithmIterator.next();
            this.digests.put(algorithm, MessageDigest.getInstance(algorithm));
         }
      } catch (NoSuchAlgorithmException e) {
         // algorithms after an unsupported one get no digest
      }

   }

   public final ManifestSection readEntry() throws IOException {
      byte next = 0;
      // Rebuilt on each call so one entry's bytes never reach the next entry's digest.
      HashMap digests = new HashMap();
      Attributes attributes = new Attributes();
      int sectionCount = 0;
      String name = null;

      try {
         Iterator algorithmIterator = this.algorithms.iterator();

         while(algorithmIterator.hasNext()) {
            String algorithm = (String)algorithmIterator.next();
            digests.put(algorithm, MessageDigest.getInstance(algorithm));
         }

         StringBuilder value = new StringBuilder();

         for(String section = this.readSection(); section != null; section = this.readSection()) {
            byte[] sectionBytes = section.getBytes();
            boolean isCr = false;
            boolean isLf = false;
            Iterator digestIterator = digests.values().iterator();

            // The line is digested before the blank-line check, so the blank line that ends an
            // entry is part of both the entry digest and the running digest.
            while(digestIterator.hasNext()) {
               MessageDigest digest = (MessageDigest)digestIterator.next();
               digest.update(sectionBytes, 0, sectionBytes.length);
            }

            digestIterator = this.digests.values().iterator();

            while(digestIterator.hasNext()) {
               MessageDigest digest = (MessageDigest)digestIterator.next();
               digest.update(sectionBytes, 0, sectionBytes.length);
            }

            isCr = sectionBytes.length == 2 && sectionBytes[0] == 13 && sectionBytes[1] == 10;
            isLf = sectionBytes.length == 1 && (sectionBytes[0] == 13 || sectionBytes[0] == 10);
            if (isCr || isLf) {
               break;
            }

            ++sectionCount;
            int end = -1;

            for(int i = sectionBytes.length - 1; i >= 0; --i) {
               byte ch = sectionBytes[i];
               if (ch != 13 && ch != 10) {
                  end = i;
                  break;
               }
            }

            // Only one leading space is dropped; trailing CR and LF bytes are already outside end.
            int start = sectionBytes[0] == 32 ? 1 : 0;

            for(int i = start; i <= end; ++i) {
               byte ch = sectionBytes[i];
               value.append((char)ch);
            }

            // a leading space on the next line continues the current value
            next = (byte)this.read();
            if (next != 32) {
               // Splitting on ": " must give exactly two parts: "Name: a.class" gives Name and
               // a.class, while a text with a second ": " gives three parts, is not stored, and
               // stays in value to be joined with the next line.
               String[] tokens = value.toString().split(": ");
               Pair parsed = tokens.length != 2 ? null : new Pair(new Name(tokens[0]), tokens[1]);
               if (parsed != null) {
                  if (((Name)parsed.getLeft()).equals(NAME_ATTRIBUTE)) {
                     name = (String)parsed.getRight();
                  }

                  attributes.put(parsed.getLeft(), parsed.getRight());
                  value = new StringBuilder();
               }

               if (next != -1) {
                  this.unread(next);
               }
            } else if (next != -1) {
               this.unread(next);
            }

            if (next == -1) {
               break;
            }
         }
      } catch (NoSuchAlgorithmException e) {
         // no section is read without all digests
      }

      // sectionCount stays 0 when the stream is empty, the first line is blank or an algorithm is
      // missing, and then null is returned. Example: "Name: a.class", "X: y" and a blank line give
      // sectionCount 2, name a.class and digests over all three lines.
      if (sectionCount > 0) {
         HashMap digestData = new HashMap();
         Iterator keyIterator = digests.keySet().iterator();

         while(keyIterator.hasNext()) {
            String algorithm = (String)keyIterator.next();
            digestData.put(algorithm, ((MessageDigest)digests.get(algorithm)).digest());
         }

         return new ManifestSection(name, digestData);
      } else {
         return null;
      }
   }
}
