/*
 * Splits a URL string into path and query and decodes each part on demand, caching the result. The
 * split point, queryEnd, is found by scanning for the first '?' or '#' unless a constructor has
 * already fixed it. getPath, getDecodedPath, getRawQuery and getParameters all read it through
 * getQueryEnd. Query parsing maps each decoded key to all of its decoded values in order of
 * arrival. It stops at '#' and returns early once maxParams pairs have been added.
 */
package app.support;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParsedUrl {
    private static final int ZERO = 0;

    static {
        NativeBridge.register(ParsedUrl.class, 1272);
    }

   /**
    * The text exactly as given; when built from a URI, the raw path plus '?' and the raw query.
    */
   private final String rawUrl;

   private final int maxParams;

   private final Charset charset;

   private final boolean semicolonIsText;

   /**
    * Null until the first getParameters call, which builds and caches the map.
    */
   private Map<String, List<String>> parameters;

   /**
    * -1 means not yet computed; getQueryEnd replaces it with the scanned index on first use.
    */
   private int queryEnd;

   private String decodedPath;

   public ParsedUrl(String rawUrl) {
      this(rawUrl, ByteConstants.charset);
   }

   public ParsedUrl(String rawUrl, Charset charset) {
      this(rawUrl, charset, true);
   }

   public ParsedUrl(String rawUrl, Charset charset, boolean lazyParse) {
      this(rawUrl, charset, lazyParse, 1024);
   }

   public ParsedUrl(String rawUrl, Charset charset, boolean lazyParse, int maxParams) {
      this(rawUrl, charset, lazyParse, maxParams, false);
   }

   /**
    * With lazyParse false, queryEnd starts at 0. getPath then returns an empty string and the
    * whole rawUrl is parsed as the query, with a leading '?' skipped. With true, the split point
    * is found when first needed.
    */
   public ParsedUrl(String rawUrl, Charset charset, boolean lazyParse, int maxParams, boolean treatSemicolonAsText) {
      this.rawUrl = Preconditions2.checkNotNull(rawUrl, StringTable.decode(32459));
      this.charset = Preconditions2.checkNotNull(charset, StringTable.decode(32460));
      this.maxParams = Preconditions2.checkPositive(maxParams, StringTable.decode(32461));
      this.semicolonIsText = treatSemicolonAsText;
      this.queryEnd = lazyParse ? -1 : 0;
   }

   public ParsedUrl(String rawUrl, boolean lazyParse) {
      this(rawUrl, ByteConstants.charset, lazyParse);
   }

   public ParsedUrl(URI uri) {
      this(uri, ByteConstants.charset);
   }

   public ParsedUrl(URI uri, Charset charset) {
      this(uri, charset, 1024);
   }

   public ParsedUrl(URI uri, Charset charset, int maxParams) {
      this(uri, charset, maxParams, false);
   }

   public ParsedUrl(URI uri, Charset charset, int maxParams, boolean treatSemicolonAsText) {
      String rawPath = uri.getRawPath();
      // A URI with no raw path, such as an opaque URI, takes its path from the StringTable
      // instead.
      if (rawPath == null) {
         rawPath = StringTable.decode(32462);
      }

      String uriRawQuery = uri.getRawQuery();
      rawUrl = uriRawQuery == null ? rawPath : rawPath + '?' + uriRawQuery;
      this.charset = Preconditions2.checkNotNull(charset, StringTable.decode(32463));
      this.maxParams = Preconditions2.checkPositive(maxParams, StringTable.decode(32464));
      this.semicolonIsText = treatSemicolonAsText;
      // No scan is needed because the path ends exactly at rawPath.length(). For path /a and query
      // x=1, rawUrl is /a?x=1 and queryEnd is 2.
      this.queryEnd = rawPath.length();
   }

   public static String decode(String value) {
      return decodeWith(value, ByteConstants.charset);
   }

   /**
    * Decodes value from start up to end. It first looks for any escape and returns a plain
    * substring when there is none. A '+' becomes a space only when treatPlusAsSpace is false.
    * Query keys and values pass false; getDecodedPath passes true, so a '+' in the path stays a
    * '+'.
    */
   private static String decodeRange(String value, int start, int end, Charset charset, boolean treatPlusAsSpace) {
      final int localLen = end - start;
      // An empty or reversed range returns the StringTable string without reading value.
      if (localLen <= 0) {
         return StringTable.decode(32465);
      }
      int firstEscaped = -1;

      for (int firstIndex = start; firstIndex < end; ++firstIndex) {
         char currentChar = value.charAt(firstIndex);
         if (currentChar == '%' || currentChar == '+' && !treatPlusAsSpace) {
            firstEscaped = firstIndex;
            break;
         }
      }

      if (firstEscaped == -1) {
         return value.substring(start, end);
      }
      // Each escape takes three characters and yields one byte, so (end - firstEscaped) / 3 bytes
      // always suffice. For %C3%A9 that is 6 / 3 = 2 bytes, decoded together by the charset.
      byte[] workingBuffer = UnsafeAccess.newByteArray((end - firstEscaped) / 3);
      StringBuilder sb = new StringBuilder(localLen);
      sb.append(value, start, firstEscaped);

      for (int index = firstEscaped; index < end; index++) {
         char currentChar = value.charAt(index);
         if (currentChar == '%') {
            // consecutive escapes are decoded together so multi-byte characters stay intact
            int decodedULen = 0;
            do {
               // A '%' needs two characters after it. For a%2 with end 3, index 1 + 3 > 3, so
               // IllegalArgumentException is thrown.
               if (index + 3 > end) {
                  throw new IllegalArgumentException(StringTable.decode(32466) + index + StringTable.decode(32467) + value);
               }

               workingBuffer[decodedULen++] = TypeNames.decodeHexByte(value, index + 1);
               index += 3;
            } while (index < end && value.charAt(index) == '%');

            // Steps back one: the do-while leaves index on the first character after the run of
            // escapes, and the for loop will increment it again.
            index--;
            sb.append(new String(workingBuffer, 0, decodedULen, charset));
         } else {
            if (currentChar == '+' && !treatPlusAsSpace) {
               currentChar = ' ';
            }
            sb.append(currentChar);
         }
      }
      return sb.toString();
   }

   public static String decodeWith(String url, Charset charset) {
      // A null url gives the StringTable string instead of an exception.
      return url == null ? StringTable.decode(32468) : decodeRange(url, 0, url.length(), charset, false);
   }

   private static Map<String, List<String>> parseQuery(String rawUrl, int from, Charset charset, int maxParams, boolean semicolonIsText) {
      int localLen = rawUrl.length();
      if (from >= localLen) {
         return Collections.emptyMap();
      }
      // Parsing starts at the path end and skips the boundary character when it is '?'. start
      // marks the beginning of the current pair, and equalsIndex is one past the pair's first '='.
      int start = rawUrl.charAt(from) == '?' ? from + 1 : from;

      LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
      int equalsIndex = -1;
      int remainingParams = maxParams;
      int keyEnd;

      loop:
      for (keyEnd = start; keyEnd < localLen; ++keyEnd) {
         char currentChar = rawUrl.charAt(keyEnd);
         switch (currentChar) {
         case '#':
            break loop;
         case '=':
            // An '=' at the very start of a pair is dropped by moving start past it, so =x becomes
            // a pair with key x and an empty value range.
            if (start == keyEnd) {
               start = keyEnd + 1;
            } else if (equalsIndex < start) {
               equalsIndex = keyEnd + 1;
            }
            break;
         case ';':
            if (semicolonIsText) {
               continue;
            }
            // otherwise ';' separates parameters just like '&'
         case '&':
            // remainingParams counts only pairs actually added, so empty segments such as && use
            // none of the limit. With maxParams 1, a=1&b=2 returns after adding a.
            if (parsePair(rawUrl, start, equalsIndex, keyEnd, params, charset) && --remainingParams == 0) {
               return params;
            }
            start = keyEnd + 1;
            break;
         default:
            break;
         }
      }

      // Adds the pair still open when the scan reaches the end or a '#'. Its result is not checked
      // because no further pairs follow.
      parsePair(rawUrl, start, equalsIndex, keyEnd, params, charset);
      return params;
   }

   /**
    * The keyEnd parameter receives equalsIndex, one past the '='. When the pair has no '=', keyEnd
    * <= start and eqIdx becomes end + 1. The key then covers the whole segment and the value range
    * is empty. A repeated key appends to the same list in order of arrival.
    */
   private static boolean parsePair(String rawUrl, int start, int keyEnd, int end, Map<String, List<String>> params, Charset charset) {
      if (start >= end) {
         return false;
      } else {
         int eqIdx = keyEnd;
         if (keyEnd <= start) {
            eqIdx = end + 1;
         }

         String key = decodeRange(rawUrl, start, eqIdx - 1, charset, false);
         String value = decodeRange(rawUrl, eqIdx, end, charset, false);
         List<String> values = params.get(key);
         if (values == null) {
             values = new ArrayList<>(1);
            params.put(key, values);
         }

         values.add(value);
         return true;
      }
   }

   /**
    * Returns the index of the first '?' or '#', or the length when neither occurs; /p?x=1 gives 2.
    */
   private static int findQueryEnd(String url) {
      int localLen = url.length();
      int i = 0;

      while (true) {
         if (i >= localLen) {
            return localLen;
         }

         char c = url.charAt(i);
         if (c == '?' || c == '#') {
            break;
         }

         ++i;
      }

      return i;
   }

   private int getQueryEnd() {
      if (queryEnd == -1) {
         queryEnd = findQueryEnd(rawUrl);
      }

      return queryEnd;
   }

   /**
    * The result is either a LinkedHashMap or, when nothing follows the path, Collections.emptyMap.
    * Later calls return the same cached object.
    */
   public Map<String, List<String>> getParameters() {
      if (parameters == null) {
         parameters = parseQuery(rawUrl, getQueryEnd(), charset, maxParams, semicolonIsText);
      }

      return parameters;
   }

   public String getPath() {
      return rawUrl.substring(0, getQueryEnd());
   }

   public String getDecodedPath() {
      if (decodedPath == null) {
         // Decodes only up to the path end and caches the text.
         decodedPath = decodeRange(rawUrl, 0, getQueryEnd(), charset, true);
      }

      return decodedPath;
   }

   public String getRawUrl() {
      return rawUrl;
   }

   public String getRawQuery() {
      // Starts one past the boundary character, so /p?x=1 gives 3 and then x=1. When the path ends
      // at '#', as in /p#f, the text after '#' is returned.
      int start = getQueryEnd() + 1;
      return start < rawUrl.length() ? rawUrl.substring(start) : StringTable.decode(32469);
   }

   @Override
   public String toString() {
      return getRawUrl();
   }
}
