/*
 * Each of the five methods returns exactly what CookieHeaderEncoder.LAX gives for the same
 * arguments, so encoding rules and null handling live in that encoder; this class only supplies
 * one shortcut per input shape: a single cookie, a name and value pair, an Iterable, a Collection
 * or varargs.
 */
package app.support;

import java.util.Collection;
import java.util.List;

/**
 * Static shortcuts delegating to {@link CookieHeaderEncoder#LAX}.
 */
@Deprecated
public final class LegacyCookieText {

  /**
   * Private constructor keeps the class from being instantiated.
   */
  private LegacyCookieText() {}

  @Deprecated
  public static String toText(SortableItem cookie) {
    return CookieHeaderEncoder.LAX.encodeCookie(cookie);
  }

  @Deprecated
  public static String joinText(String name, String value) {
    return CookieHeaderEncoder.LAX.encodeNameValue(name, value);
  }

  @Deprecated
  public static List<String> toTextList(Iterable<SortableItem> cookies) {
    return CookieHeaderEncoder.LAX.encodeIterable(cookies);
  }

  @Deprecated
  public static List<String> toTextCollection(Collection<SortableItem> cookies) {
    return CookieHeaderEncoder.LAX.encodeCollection(cookies);
  }

  @Deprecated
  public static List<String> toTextArray(SortableItem... cookies) {
    return CookieHeaderEncoder.LAX.encodeArray(cookies);
  }
}
