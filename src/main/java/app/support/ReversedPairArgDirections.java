/*
 * Navigation directions holding two string arguments in a map under string keys, with a fixed
 * action id. getArguments turns the map into a Bundle, and equals and hashCode compare both
 * arguments and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ReversedPairArgDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * Parameters arrive in second, first order, and neither is checked, so either may be stored as
   * null.
   */
  ReversedPairArgDirections(String second, String first) {
    this.arguments.put(aHf.a(16889), second);
    this.arguments.put(aHf.a(16890), first);
  }

  public String getFirstArg() {
    return (String) this.arguments.get(aHf.a(16895));
  }

  public String getSecondArg() {
    return (String) this.arguments.get(aHf.a(16896));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReversedPairArgDirections that = (ReversedPairArgDirections) object;
    String key = aHf.a(16891);
    // Key presence is compared apart from the value, so an absent key and a key mapped to null are
    // told apart.
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
    }
    // Null-tolerant check: two nulls are equal, while a null and a non-null are not.
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
        return false;
    }
    key = aHf.a(16892);
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
        return false;
    }
    if (getActionId() != that.getActionId()) {
        return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.action_reversed_pair_args;
  }

  @Override
  public Bundle getArguments() {
    // Copies only keys present in the map into a fresh Bundle; a null value is written as a null
    // string.
    Bundle __result = new Bundle();
    String key = aHf.a(16893);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    key = aHf.a(16894);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With first "a" (hash 97) and second null: 31+97 = 128, then 128*31+0 = 3968, then 3968*31
    // plus the action id, that is 123008 plus it.
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins the action id and both arguments with fixed text pieces; a null argument prints as
    // null.
    return aHf.a(16897) + getActionId() + aHf.a(16898) + getFirstArg() + aHf.a(16899) + getSecondArg() + aHf.a(16900);
  }
}
