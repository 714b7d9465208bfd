/*
 * Holds an entry name, which may be null, and a map from algorithm name to digest bytes.
 */
package com.peltara.jar;

import java.util.HashMap;
import java.util.Map;

public final class ManifestSection {
   public final String name;
   public final Map digests;

   public ManifestSection(String name, HashMap digests) {
      this.name = name;
      this.digests = digests;
   }
}
