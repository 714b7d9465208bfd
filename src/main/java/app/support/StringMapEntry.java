/*
 * Adapts a CharSequence map entry to String keys and values, converting each one lazily with
 * toString and caching the result. setValue writes through to the wrapped entry, updates the cache
 * and returns the previous value as a String. A null underlying value is not cached, so it is
 * checked again on every call.
 */
package app.support;

import java.util.Map;

public final class StringMapEntry implements Map.Entry<String, String> {
  private final Map.Entry<CharSequence, CharSequence> entry;
  private String cachedKey;
  private String cachedValue;

  StringMapEntry(Map.Entry<CharSequence, CharSequence> entry) {
    this.entry = entry;
  }

  @Override
  public String getValue() {
    if (cachedValue == null && entry.getValue() != null) {
      cachedValue = entry.getValue().toString();
    }
    return cachedValue;
  }

  @Override
  public String setValue(String newValue) {
    String prevValue = getValue();
    entry.setValue(newValue);
    cachedValue = newValue;
    return prevValue;
  }

  @Override
  public String getKey() {
    if (cachedKey == null) {
      cachedKey = entry.getKey().toString();
    }
    return cachedKey;
  }

  @Override
  public String toString() {
    return entry.toString();
  }
}
