package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Encodes cookies into header values, one string per cookie.
 *
 * <p><strong>Obtaining instances:</strong>
 * <pre>{@code
 * CookieHeaderEncoder strict = CookieHeaderEncoder.STRICT;
 * CookieHeaderEncoder lax = CookieHeaderEncoder.LAX;
 * }</pre>
 *
 * @see Cookie
 */
public final class CookieHeaderEncoder extends HeaderValidatingBase {

  // ==================== Singleton Instances ====================

  /**
   * Instance with validation and duplicate detection enabled.
   */
  public static final CookieHeaderEncoder STRICT = new CookieHeaderEncoder(true);

  /**
   * Instance with validation and duplicate detection disabled.
   */
  public static final CookieHeaderEncoder LAX = new CookieHeaderEncoder(false);

  // ==================== Constructors ====================

  /** Private constructor for STRICT/LAX singletons. */
  private CookieHeaderEncoder(boolean strictValidation) {
    // Only STRICT and LAX call this, so exactly two instances exist.
    super(strictValidation);
  }

  // ==================== Static Helper Methods ====================

  /**
   * Filters a list to only include elements whose indices are values of the given map.
   *
   * <p>Used for de-duplication: the map holds the last index of each cookie name, so only the
   * last occurrence of each name is kept.
   *
   * @param list the original list of encoded cookies
   * @param indicesToKeep a map whose values are the list positions to keep
   * @return a new list containing only the elements at the marked indices
   */
  private static List<String> retainMarkedNames(List<String> list, Map<String, Integer> indicesToKeep) {
    // Positions come from 0 to size minus 1, so the flag array covers every index. Example: names
    // a, b, a at 0, 1, 2 give {a=2, b=1}, keeping indices 1 and 2.
    boolean[] keepFlags = new boolean[list.size()];

    // Mark which list positions should be kept
    for (int position : indicesToKeep.values()) {
      keepFlags[position] = true;
    }

    // Build result list with only marked elements
    List<String> result = new ArrayList<>(indicesToKeep.size());
    // Walking the list, not the map, keeps the survivors in their original order.
    int listSize = list.size();
    for (int i = 0; i < listSize; i++) {
      if (keepFlags[i]) {
        result.add(list.get(i));
      }
    }

    return result;
  }

  // ==================== Encoding Methods ====================

  /**
   * Encodes a single cookie to a header value.
   *
   * @param cookie the cookie to encode
   * @return the encoded cookie string
   */
  public String encodeCookie(SortableItem cookie) {
    // A null cookie fails here; the label is used as the cookie name.
    final String name = Preconditions2.checkNotNull(cookie, StringTable.decode(82763)).getLabel();
    // A null subtitle is replaced by a fixed default before validation.
    final String value = cookie.getSubtitle() != null ? cookie.getSubtitle() : StringTable.decode(82764);

    // Validation runs before anything is appended, so an invalid pair throws without partial
    // output.
    validateNameAndValue(name, value);

    final StringBuilder buf = CookieHeaderUtil.newStringBuilder();

    // Pinned items take the quoted form of the name and value attribute.
    if (cookie.isPinned()) {
      CookieHeaderUtil.appendQuotedAttribute(buf, name, value);
    } else {
      CookieHeaderUtil.appendStringAttribute(buf, name, value);
    }

    // Long.MIN_VALUE means no timestamp attributes are written
    if (cookie.getTimestamp() != Long.MIN_VALUE) {
      CookieHeaderUtil.appendLongAttribute(buf, StringTable.decode(82765), cookie.getTimestamp());

      // The timestamp is in seconds, relative to now
      Date expires = new Date(cookie.getTimestamp() * 1000L + System.currentTimeMillis());
      // Example: a timestamp of 3600 gives an expiry 3,600,000 ms after the current clock.
      buf.append(StringTable.decode(82766));
      buf.append('=');
      HttpDate.formatTo(expires, buf);
      buf.append(';');
      buf.append(' ');
    }

    if (cookie.getKey() != null) {
      CookieHeaderUtil.appendStringAttribute(buf, StringTable.decode(82767), cookie.getKey());
    }

    if (cookie.getDescription()!= null) {
      CookieHeaderUtil.appendStringAttribute(buf, StringTable.decode(82768), cookie.getDescription());
    }

    if (cookie.isEnabled()) {
      CookieHeaderUtil.appendFlagAttribute(buf, StringTable.decode(82769));
    }

    if (cookie.isHidden()) {
      CookieHeaderUtil.appendFlagAttribute(buf, StringTable.decode(82770));
    }

    // SameSite and the persistent flag exist only on Cookie; other SortableItem types never emit
    // them.
    if (cookie instanceof Cookie) {
      Cookie ext = (Cookie) cookie;
      if (ext.getSameSite() != null) {
        // The enum constant name is written unchanged.
        String sameSite = ext.getSameSite().name();
        CookieHeaderUtil.appendStringAttribute(buf, StringTable.decode(82771), sameSite);
      }

      if (ext.isPersistent()) {
        CookieHeaderUtil.appendFlagAttribute(buf, StringTable.decode(82772));
      }
    }

    return CookieHeaderUtil.trimTrailingSeparator(buf);
  }

  /**
   * Encodes a name-value pair as a header value.
   *
   * @param name the cookie name
   * @param subtitle the cookie value
   * @return the encoded cookie string
   */
  public String encodeNameValue(String name, String subtitle) {
    // Always goes through Cookie, so the Cookie-only branch in encodeCookie applies.
    return encodeCookie(new Cookie(name, subtitle));
  }

  /**
   * Encodes multiple cookies to header values.
   *
   * <p>With validation enabled, when multiple cookies share the same name only the last cookie
   * for each name is returned.
   *
   * @param cookies the cookies to encode
   * @return a list of encoded cookie strings (empty list if cookies is empty)
   */
  public List<String> encodeIterable(Iterable<? extends SortableItem> cookies) {
    Iterator<? extends SortableItem> cookiesIt = Preconditions2.checkNotNull(cookies, StringTable.decode(82773)).iterator();

    // Empty input returns the shared immutable empty list, not a new ArrayList.
    if (!cookiesIt.hasNext()) {
      return Collections.emptyList();
    }

    List<String> encoded = new ArrayList<>();
    // The first cookie is taken before the map is created, so hasNext tells whether a second one
    // exists.
    SortableItem firstCookie = cookiesIt.next();

    // Track duplicate names only if strict validation is enabled and multiple cookies exist
    Map<String, Integer> dedup = validateEnabled && cookiesIt.hasNext() ? new HashMap<>() : null;
    int pos = 0;
    boolean hasDups = false;

    encoded.add(encodeCookie(firstCookie));
    if (dedup != null) {
      // Store the position of each name, detect duplicates
      hasDups |= dedup.put(firstCookie.getLabel(), pos) != null;
      pos++;
    }

    // Encode remaining cookies
    while (cookiesIt.hasNext()) {
      SortableItem cookie = cookiesIt.next();
      encoded.add(encodeCookie(cookie));

      if (dedup != null) {
        // put returns the previous index for a repeated label, flagging a duplicate; the map ends
        // holding each label's last position.
        hasDups |= dedup.put(cookie.getLabel(), pos) != null;
        pos++;
      }
    }

    // If duplicates were detected, keep only the last occurrence of each name
    return hasDups ? retainMarkedNames(encoded, dedup) : encoded;
  }

  /**
   * Encodes a collection of cookies to header values.
   *
   * <p>With validation enabled, when multiple cookies share the same name only the last cookie
   * for each name is returned.
   *
   * @param cookies the cookies to encode
   * @return a list of encoded cookie strings (empty list if cookies is empty)
   */
  public List<String> encodeCollection(Collection<? extends SortableItem> cookies) {
    if (Preconditions2
        .checkNotNull(cookies, StringTable.decode(82774))
        .isEmpty()) {
      return Collections.emptyList();
    }

    // The size is known here, so the list capacity and the duplicate check use it directly.
    List<String> encoded = new ArrayList<>(cookies.size());

    // Track duplicate names only if strict validation is enabled and multiple cookies exist
    Map<String, Integer> dedup = validateEnabled && cookies.size() > 1 ? new HashMap<>() : null;
    int pos = 0;
    boolean hasDups = false;

    // encodeCookie runs before put, so an invalid cookie throws and no list is returned at all.
    for (SortableItem cookie : cookies) {
      encoded.add(encodeCookie(cookie));

      if (dedup != null) {
        hasDups |= dedup.put(cookie.getLabel(), pos) != null;
        pos++;
      }
    }

    // If duplicates were detected, keep only the last occurrence of each name
    return hasDups ? retainMarkedNames(encoded, dedup) : encoded;
  }

  /**
   * Encodes an array of cookies to header values.
   *
   * <p>With validation enabled, when multiple cookies share the same name only the last cookie
   * for each name is returned.
   *
   * @param cookies the cookies to encode
   * @return a list of encoded cookie strings (empty list if cookies is empty)
   */
  public List<String> encodeArray(SortableItem... cookies) {
    if (Preconditions2.checkNotNull(cookies, StringTable.decode(82775)).length == 0) {
      return Collections.emptyList();
    }

    List<String> encoded = new ArrayList<>(cookies.length);

    // Track duplicate names only if strict validation is enabled and multiple cookies exist
    Map<String, Integer> dedup = validateEnabled && cookies.length > 1 ? new HashMap<>() : null;
    // With LAX or a single cookie the map stays null, and every encoded cookie is returned.
    boolean hasDups = false;

    for (int i = 0; i < cookies.length; i++) {
      SortableItem cookie = cookies[i];
      encoded.add(encodeCookie(cookie));

      if (dedup != null) {
        // The array index equals the list position, so no separate counter is needed.
        hasDups |= dedup.put(cookie.getLabel(), i) != null;
      }
    }

    // If duplicates were detected, keep only the last occurrence of each name
    return hasDups ? retainMarkedNames(encoded, dedup) : encoded;
  }
}
