package app.support;

import java.util.Collection;
import java.util.List;

/**
 * Static shortcuts delegating to {@link CookieHeaderEncoder#LAX}.
 */
@Deprecated
public final class LegacyCookieText {

  /**
   * Every method forwards to the one LAX encoder. This class adds no checks or state, so output
   * rules come entirely from that encoder.
   */
  private LegacyCookieText() {}

  @Deprecated
  public static String toText(LegacyCookie cookie) {
    return CookieHeaderEncoder.LAX.encodeValue(cookie);
  }

  @Deprecated
  public static String joinText(String name, String value) {
    return CookieHeaderEncoder.LAX.encodeNameValue(name, value);
  }

  @Deprecated
  public static List<String> toTextList(Iterable<LegacyCookie> cookies) {
    return CookieHeaderEncoder.LAX.encodeIterable(cookies);
  }

  @Deprecated
  public static List<String> toTextCollection(Collection<LegacyCookie> cookies) {
    return CookieHeaderEncoder.LAX.encodeCollection(cookies);
  }

  /**
   * Varargs form: calling it with no arguments passes an empty array.
   */
  @Deprecated
  public static List<String> toTextArray(LegacyCookie... cookies) {
    return CookieHeaderEncoder.LAX.encodeArray(cookies);
  }
}
