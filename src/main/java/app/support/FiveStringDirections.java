/*
 * Navigation directions carrying five required strings in a HashMap, keyed by strings from
 * StringTable.decode. The constructor rejects nulls one argument at a time, and the getters read
 * the values back. getArguments copies the present entries into a Bundle, and equals, hashCode and
 * toString are built from the five values plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FiveStringDirections implements NavDirections {
  /**
   * Raw HashMap holding the argument values, so every getter casts on read.
   */
  private final HashMap values;

  /**
   * Checks the arguments in order and throws IllegalArgumentException with a decoded message at
   * the first null. A null third argument therefore fails after the first two were stored, and the
   * half-filled instance is never returned.
   */
  FiveStringDirections(String first, String second, String third,
      String fourth, String fifth) {
    values = new HashMap();
    if (first == null) {
      throw new IllegalArgumentException(StringTable.decode(6762));
    }
    values.put(StringTable.decode(6753), first);
    if (second == null) {
      throw new IllegalArgumentException(StringTable.decode(6761));
    }
    values.put(StringTable.decode(6754), second);
    if (third == null) {
      throw new IllegalArgumentException(StringTable.decode(6760));
    }
    values.put(StringTable.decode(6755), third);
    if (fourth == null) {
      throw new IllegalArgumentException(StringTable.decode(6759));
    }
    values.put(StringTable.decode(6756), fourth);
    if (fifth == null) {
      throw new IllegalArgumentException(StringTable.decode(6758));
    }
    values.put(StringTable.decode(6757), fifth);
  }

  /**
   * Casts the stored value back to String; a missing key yields null.
   */
  @SuppressWarnings("unchecked")
  public String getSecond() {
    return (String) values.get(StringTable.decode(6774));
  }

  @SuppressWarnings("unchecked")
  public String getThird() {
    return (String) values.get(StringTable.decode(6773));
  }

  @SuppressWarnings("unchecked")
  public String getFirst() {
    return (String) values.get(StringTable.decode(6776));
  }

  @SuppressWarnings("unchecked")
  public String getFifth() {
    return (String) values.get(StringTable.decode(6777));
  }

  @SuppressWarnings("unchecked")
  public String getFourth() {
    return (String) values.get(StringTable.decode(6775));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Fast path for the same instance. After it the classes must match exactly, so a subclass
    // never compares equal.
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FiveStringDirections that = (FiveStringDirections) object;
    // For each argument, the key must be present in both maps or in neither before the values are
    // compared null-safely through the getters.
    if (values.containsKey(StringTable.decode(6763)) != that.values.containsKey(StringTable.decode(6763))) {
      return false;
    }
    if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(6764)) != that.values.containsKey(StringTable.decode(6764))) {
      return false;
    }
    if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(6765)) != that.values.containsKey(StringTable.decode(6765))) {
      return false;
    }
    if (getThird() != null ? !getThird().equals(that.getThird()) : that.getThird() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(6766)) != that.values.containsKey(StringTable.decode(6766))) {
      return false;
    }
    if (getFourth() != null ? !getFourth().equals(that.getFourth()) : that.getFourth() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(6767)) != that.values.containsKey(StringTable.decode(6767))) {
      return false;
    }
    if (getFifth() != null ? !getFifth().equals(that.getFifth()) : that.getFifth() != null) {
      return false;
    }
    // Every instance returns the same constant action id, so this check passes whenever the
    // classes match.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    // Fixed navigation action id from the generated R class, the same for every instance.
    return R.id.action_to_five_strings;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Copies only the keys present in the map, so the Bundle holds at most five string entries,
    // each under the key it was looked up with.
    Bundle __result = new Bundle();
    if (values.containsKey(StringTable.decode(6768))) {
      String first = (String) values.get(StringTable.decode(6768));
      __result.putString(StringTable.decode(6768), first);
    }
    if (values.containsKey(StringTable.decode(6769))) {
      String second = (String) values.get(StringTable.decode(6769));
      __result.putString(StringTable.decode(6769), second);
    }
    if (values.containsKey(StringTable.decode(6770))) {
      String third = (String) values.get(StringTable.decode(6770));
      __result.putString(StringTable.decode(6770), third);
    }
    if (values.containsKey(StringTable.decode(6771))) {
      String fourth = (String) values.get(StringTable.decode(6771));
      __result.putString(StringTable.decode(6771), fourth);
    }
    if (values.containsKey(StringTable.decode(6772))) {
      String fifth = (String) values.get(StringTable.decode(6772));
      __result.putString(StringTable.decode(6772), fifth);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier hash over the five getter values and the action id, counting null as
    // 0, so it covers the same values that equals compares.
    int result = 1;
    result = 31 * result + (getFirst() != null ? getFirst().hashCode() : 0);
    result = 31 * result + (getSecond() != null ? getSecond().hashCode() : 0);
    result = 31 * result + (getThird() != null ? getThird().hashCode() : 0);
    result = 31 * result + (getFourth() != null ? getFourth().hashCode() : 0);
    result = 31 * result + (getFifth() != null ? getFifth().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded label fragments with the action id and each getter value; a null value prints
    // as "null" through string concatenation.
    return StringTable.decode(6778) + getActionId() + StringTable.decode(6779)
        + getFirst() + StringTable.decode(6780) + getSecond() + StringTable.decode(6781) + getThird()
        + StringTable.decode(6782) + getFourth() + StringTable.decode(6783) + getFifth() + StringTable.decode(6784);
  }
}
