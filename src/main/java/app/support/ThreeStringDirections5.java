/*
 * Navigation action with three string arguments, the first two required and the third allowed to
 * be null. Values live in a map keyed by StringTable strings, and getArguments copies present ones
 * into a new Bundle. equals, hashCode and toString are computed from the getters together with the
 * fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeStringDirections5 implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * Each required argument is checked just before it is stored; a null first or second argument
   * throws IllegalArgumentException, while thirdArg goes in unchecked.
   */
  ThreeStringDirections5(String firstArg, String secondArg, String thirdArg) {
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(82230));
    }
    this.arguments.put(StringTable.decode(82226), firstArg);
    if (secondArg == null) {
      throw new IllegalArgumentException(StringTable.decode(82229));
    }
    this.arguments.put(StringTable.decode(82227), secondArg);
    // Stored even when null, so containsKey reports the key as present although get returns null.
    this.arguments.put(StringTable.decode(82228), thirdArg);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    String firstKey = StringTable.decode(82234);
    // Absent keys are skipped; present ones are copied with putString, null values included.
    if (arguments.containsKey(firstKey)) {
      String firstArg = (String) arguments.get(firstKey);
      __result.putString(firstKey, firstArg);
    }
    String secondKey = StringTable.decode(82235);
    if (arguments.containsKey(secondKey)) {
      String secondArg = (String) arguments.get(secondKey);
      __result.putString(secondKey, secondArg);
    }
    String thirdKey = StringTable.decode(82236);
    if (arguments.containsKey(thirdKey)) {
      String thirdArg = (String) arguments.get(thirdKey);
      __result.putString(thirdKey, thirdArg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionThreeString;
  }

  /**
   * Returns false at the first differing check: class, then per-key presence in both maps and
   * getter values compared null-safely, then the action id.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ThreeStringDirections5 that = (ThreeStringDirections5) object;
    String firstKey = StringTable.decode(82231);
    if (arguments.containsKey(firstKey) != that.arguments.containsKey(firstKey)) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
      return false;
    }
    String secondKey = StringTable.decode(82232);
    if (arguments.containsKey(secondKey) != that.arguments.containsKey(secondKey)) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    String thirdKey = StringTable.decode(82233);
    if (arguments.containsKey(thirdKey) != that.arguments.containsKey(thirdKey)) {
      return false;
    }
    if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all three strings null, the fold runs 1, 31, 961, 29791, then 923521 plus the action
    // id.
    int result = 1;
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getThirdArg() != null ? getThirdArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  /**
   * Builds a label-value string in a fixed order; null arguments print as null.
   */
  @Override
  public String toString() {
    return StringTable.decode(82240) + getActionId()
        + StringTable.decode(82241) + getSecondArg()
        + StringTable.decode(82242) + getFirstArg()
        + StringTable.decode(82243) + getThirdArg()
        + StringTable.decode(82244);
  }

  /**
   * Returns null when the key is absent or maps to null; the latter can happen here because
   * thirdArg is not checked.
   */
  @SuppressWarnings("unchecked")
  public String getThirdArg() {
    return (String) arguments.get(StringTable.decode(82238));
  }

  @SuppressWarnings("unchecked")
  public String getSecondArg() {
    return (String) arguments.get(StringTable.decode(82239));
  }

  @SuppressWarnings("unchecked")
  public String getFirstArg() {
    return (String) arguments.get(StringTable.decode(82237));
  }
}
