/*
 * Navigation directions holding two string arguments in a map under string keys, with a fixed
 * action id. getArguments turns the map into a Bundle, and equals and hashCode compare both
 * arguments and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PairArgDirections implements NavDirections {
  /**
   * Raw map from argument key to string value; a key stored with a null value still counts as
   * present for containsKey.
   */
  private final HashMap arguments = new HashMap();

  PairArgDirections(String first, String second) {
    // Only the first argument is required; a null second is stored as-is.
    if (first == null) {
      throw new IllegalArgumentException(aHf.a(26552));
    }
    this.arguments.put(aHf.a(26550), first);
    this.arguments.put(aHf.a(26551), second);
  }

  public String getFirstArg() {
    return (String) this.arguments.get(aHf.a(26558));
  }

  public String getSecondArg() {
    return (String) this.arguments.get(aHf.a(26557));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PairArgDirections that = (PairArgDirections) object;
    String key = aHf.a(26553);
    // Key presence is compared apart from the value, so an absent key and a key mapped to null are
    // told apart.
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
    }
    // Null-tolerant check: two nulls are equal, while a null and a non-null are not.
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
        return false;
    }
    key = aHf.a(26554);
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
        return false;
    }
    if (getActionId() != that.getActionId()) {
        return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.action_pair_args;
  }

  @Override
  public Bundle getArguments() {
    // Copies only keys present in the map into a fresh Bundle; a present key with a null value is
    // written as a null string.
    Bundle __result = new Bundle();
    String key = aHf.a(26555);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    key = aHf.a(26556);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both arguments null: 31*1+0 = 31, then 31*31+0 = 961, then 961*31 plus the action id,
    // that is 29791 plus the action id.
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins the action id and both arguments with fixed text pieces; a null argument prints as
    // null.
    return aHf.a(26559) + getActionId() + aHf.a(26560) + getSecondArg() + aHf.a(26561) + getFirstArg() + aHf.a(26562);
  }
}
