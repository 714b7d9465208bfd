/*
 * Navigation action that carries a required label and an int count to ViewIds.namedCountAction.
 * The constructor stores both in a raw HashMap under decoded keys. The getters, equals,
 * getArguments and toString each decode their own key indexes, so they find the stored entries
 * only while those indexes decode to the same strings the constructor used. equals and hashCode
 * both cover the label, the count and the action id, so equal objects get equal hashes.
 */
package app.support;

import static app.support.StringDecoder.decode;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NamedCountDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  NamedCountDirections(String label, int value) {
    // Only the label is checked; the count is a primitive int and can't be null.
    if (label == null) {
      throw new IllegalArgumentException(decode(58779));
    }
    this.arguments.put(decode(58777), label);
    this.arguments.put(decode(58778), value);
  }

  @SuppressWarnings("unchecked")
  public int getCount() {
    // Unboxing throws NullPointerException if no entry is found under this key.
    return (Integer) arguments.get(decode(58785));
  }

  @SuppressWarnings("unchecked")
  public String getLabel() {
    return (String) arguments.get(decode(58784));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NamedCountDirections that = (NamedCountDirections) object;
    // Checks that both sides hold the key before comparing values, so an entry absent on only one
    // side makes the objects unequal.
    if (arguments.containsKey(decode(58780)) != that.arguments.containsKey(decode(58780))) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (arguments.containsKey(decode(58781)) != that.arguments.containsKey(decode(58781))) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return ViewIds.namedCountAction;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map are copied, so a missing entry leaves no Bundle key rather than
    // a null or zero value.
    if (arguments.containsKey(decode(58782))) {
      String lbl = (String) arguments.get(decode(58782));
      __result.putString(decode(58782), lbl);
    }
    if (arguments.containsKey(decode(58783))) {
      int cnt = (Integer) arguments.get(decode(58783));
      __result.putInt(decode(58783), cnt);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // With a null label, count 2 and action id A: 31 times 1 plus 0 is 31, 31 times 31 plus 2 is
    // 963, and 963 times 31 plus A is 29853 plus A.
    int __result = 1;
    __result = 31 * __result + (getLabel() != null ? getLabel().hashCode() : 0);
    __result = 31 * __result + getCount();
    __result = 31 * __result + getActionId();
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return decode(58786)
        + getActionId()
        + decode(58787)
        + getLabel()
        + decode(58788)
        + getCount()
        + decode(58789);
  }
}
