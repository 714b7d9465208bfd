/*
 * Navigation directions carrying two strings in a HashMap, keyed by decoded strings. The
 * constructor stores both without null checks and the getters read them back. getArguments copies
 * the present entries into a Bundle, and equals, hashCode and toString cover both values plus the
 * fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PairDirections implements NavDirections {
  private final HashMap values;

  /**
   * Parameter order is second, then first. Nulls are stored as given, so the getters may return
   * null.
   */
  PairDirections(String second, String first) {
    values = new HashMap();
    values.put(StringTable.decode(1600), second);
    values.put(StringTable.decode(1601), first);
  }

  @SuppressWarnings("unchecked")
  public String getFirst() {
    return (String) values.get(StringTable.decode(1606));
  }

  @SuppressWarnings("unchecked")
  public String getSecond() {
    return (String) values.get(StringTable.decode(1607));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PairDirections that = (PairDirections) object;
    // Key presence must match before each value is compared null-safely. A stored null and a
    // missing key both read as null from the getter but differ in this check.
    if (values.containsKey(StringTable.decode(1602)) != that.values.containsKey(StringTable.decode(1602))) {
      return false;
    }
    if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(1603)) != that.values.containsKey(StringTable.decode(1603))) {
      return false;
    }
    if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_pair;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // A key mapped to null still counts as present, so putString can place a null string in the
    // Bundle.
    Bundle __result = new Bundle();
    if (values.containsKey(StringTable.decode(1604))) {
      String first = (String) values.get(StringTable.decode(1604));
      __result.putString(StringTable.decode(1604), first);
    }
    if (values.containsKey(StringTable.decode(1605))) {
      String second = (String) values.get(StringTable.decode(1605));
      __result.putString(StringTable.decode(1605), second);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes second before first, in the same order that equals checks them, counting null as 0.
    result = 31 * result + (getSecond() != null ? getSecond().hashCode() : 0);
    result = 31 * result + (getFirst() != null ? getFirst().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(1608) + getActionId() + StringTable.decode(1609)
        + getSecond() + StringTable.decode(1610) + getFirst() + StringTable.decode(1611);
  }
}
