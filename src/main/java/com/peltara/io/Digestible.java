/*
 * Contract for content with an end position that can feed its bytes into a MessageDigest.
 */
package com.peltara.io;

import java.security.MessageDigest;

public interface Digestible {
   long getEnd();

   void updateDigest(MessageDigest digest);
}
