/*
 * Navigation action that carries four strings and two ints. The constructor stores each value in
 * the arguments map under a key from StringTable, getArguments copies present keys into a Bundle
 * with typed puts, and the getters read values back by key. equals, hashCode and toString are
 * built from those getters plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MultiFieldDirections implements NavDirections {
  /**
   * Raw map from argument name to boxed value; only the constructor writes it, and equals also
   * reads the other instance's map directly.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Accepts null for all four strings; the two ints are autoboxed when stored.
   */
  MultiFieldDirections(String firstArg, String secondArg, String thirdArg,
      String fourthArg, int firstCount, int secondCount) {
    this.arguments.put(StringTable.decode(27537), firstArg);
    this.arguments.put(StringTable.decode(27538), secondArg);
    this.arguments.put(StringTable.decode(27539), thirdArg);
    this.arguments.put(StringTable.decode(27540), fourthArg);
    this.arguments.put(StringTable.decode(27541), firstCount);
    this.arguments.put(StringTable.decode(27542), secondCount);
  }

  @Override
  public Bundle getArguments() {
    // Builds a fresh Bundle on every call, so changes to the returned Bundle never reach this
    // object's map.
    Bundle __result = new Bundle();
    String firstArgKey = StringTable.decode(27549);
    // A key absent from the map is left out of the Bundle; a present key whose value is null is
    // written as a null string.
    if (arguments.containsKey(firstArgKey)) {
      String firstArg = (String) arguments.get(firstArgKey);
      __result.putString(firstArgKey, firstArg);
    }
    String secondArgKey = StringTable.decode(27550);
    if (arguments.containsKey(secondArgKey)) {
      String secondArg = (String) arguments.get(secondArgKey);
      __result.putString(secondArgKey, secondArg);
    }
    String thirdArgKey = StringTable.decode(27551);
    if (arguments.containsKey(thirdArgKey)) {
      String thirdArg = (String) arguments.get(thirdArgKey);
      __result.putString(thirdArgKey, thirdArg);
    }
    String fourthArgKey = StringTable.decode(27552);
    if (arguments.containsKey(fourthArgKey)) {
      String fourthArg = (String) arguments.get(fourthArgKey);
      __result.putString(fourthArgKey, fourthArg);
    }
    String firstCountKey = StringTable.decode(27553);
    if (arguments.containsKey(firstCountKey)) {
      // The cast unboxes the stored Integer; a null value here would throw NullPointerException.
      int firstCount = (int) arguments.get(firstCountKey);
      __result.putInt(firstCountKey, firstCount);
    }
    String secondCountKey = StringTable.decode(27554);
    if (arguments.containsKey(secondCountKey)) {
      int secondCount = (int) arguments.get(secondCountKey);
      __result.putInt(secondCountKey, secondCount);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionMultiField;
  }

  /**
   * Checks each field in two steps: first whether both maps hold its key, then the getter values,
   * using null-safe equals for strings and == for ints. The action id is compared last.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires an exact class match rather than instanceof, so a subclass instance never equals a
    // plain one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MultiFieldDirections that = (MultiFieldDirections) object;
    String firstArgKey = StringTable.decode(27543);
    if (arguments.containsKey(firstArgKey) != that.arguments.containsKey(firstArgKey)) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    String secondArgKey = StringTable.decode(27544);
    if (arguments.containsKey(secondArgKey) != that.arguments.containsKey(secondArgKey)) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
      return false;
    }
    String thirdArgKey = StringTable.decode(27545);
    if (arguments.containsKey(thirdArgKey) != that.arguments.containsKey(thirdArgKey)) {
      return false;
    }
    if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null) {
      return false;
    }
    String fourthArgKey = StringTable.decode(27546);
    if (arguments.containsKey(fourthArgKey) != that.arguments.containsKey(fourthArgKey)) {
      return false;
    }
    if (getFourthArg() != null ? !getFourthArg().equals(that.getFourthArg()) : that.getFourthArg() != null) {
      return false;
    }
    String secondCountKey = StringTable.decode(27547);
    if (arguments.containsKey(secondCountKey) != that.arguments.containsKey(secondCountKey)) {
      return false;
    }
    if (getSecondCount() != that.getSecondCount()) {
      return false;
    }
    String firstCountKey = StringTable.decode(27548);
    if (arguments.containsKey(firstCountKey) != that.arguments.containsKey(firstCountKey)) {
      return false;
    }
    if (getFirstCount() != that.getFirstCount()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A 31-based fold over the getters. With all strings null and both counts 0, it runs 1, 31,
    // 961, 29791, 923521, 28629151, 887503681; the next multiply overflows and wraps 31 times
    // 887503681 to 1742810335 before the action id is added.
    int result = 1;
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + (getThirdArg() != null ? getThirdArg().hashCode() : 0);
    result = 31 * result + (getFourthArg() != null ? getFourthArg().hashCode() : 0);
    result = 31 * result + getSecondCount();
    result = 31 * result + getFirstCount();
    result = 31 * result + getActionId();
    return result;
  }

  /**
   * Concatenates labelled values in a fixed order; null strings print as null, and an absent count
   * throws from its getter.
   */
  @Override
  public String toString() {
    return StringTable.decode(27561) + getActionId()
        + StringTable.decode(27562) + getFirstArg()
        + StringTable.decode(27563) + getSecondArg()
        + StringTable.decode(27564) + getThirdArg()
        + StringTable.decode(27565) + getFourthArg()
        + StringTable.decode(27566) + getSecondCount()
        + StringTable.decode(27567) + getFirstCount()
        + StringTable.decode(27568);
  }

  @SuppressWarnings("unchecked")
  public String getSecondArg() {
    // String getters return null when the key is absent or maps to null; equals relies on its
    // separate containsKey checks to tell these cases apart.
    return (String) arguments.get(StringTable.decode(27560));
  }

  @SuppressWarnings("unchecked")
  public String getThirdArg() {
    return (String) arguments.get(StringTable.decode(27555));
  }

  @SuppressWarnings("unchecked")
  public int getFirstCount() {
    // If the key is absent, get returns null and the int cast throws NullPointerException; that
    // also affects equals, hashCode and toString.
    return (int) arguments.get(StringTable.decode(27559));
  }

  @SuppressWarnings("unchecked")
  public int getSecondCount() {
    return (int) arguments.get(StringTable.decode(27556));
  }

  @SuppressWarnings("unchecked")
  public String getFourthArg() {
    return (String) arguments.get(StringTable.decode(27557));
  }

  @SuppressWarnings("unchecked")
  public String getFirstArg() {
    return (String) arguments.get(StringTable.decode(27558));
  }
}
