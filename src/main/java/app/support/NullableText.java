/*
 * Wraps a String that may be null. of() returns one shared EMPTY instance for null and a new
 * wrapper for any other value.
 */
package app.support;

public final class NullableText {
   private static final NullableText EMPTY = new NullableText((String)null);
   final String text;

   private NullableText(String text) {
      this.text = text;
   }

   static NullableText of(String text) {
     return text != null ? new NullableText(text) : EMPTY;
   }
}
