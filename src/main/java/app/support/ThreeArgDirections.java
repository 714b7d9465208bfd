/*
 * Navigation directions holding three required string arguments in a map under string keys, with a
 * fixed action id. getArguments copies the present keys into a Bundle. equals and hashCode both
 * visit the arguments in third, first, second order and then the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeArgDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  ThreeArgDirections(String first, String second, String third) {
    // Checks run in first, second, third order, and each comes just before its put, so the first
    // null argument decides which exception is thrown.
    if (first == null) {
      throw new IllegalArgumentException(aHf.a(53806));
    }
    this.arguments.put(aHf.a(53801), first);
    if (second == null) {
      throw new IllegalArgumentException(aHf.a(53805));
    }
    this.arguments.put(aHf.a(53802), second);
    if (third == null) {
      throw new IllegalArgumentException(aHf.a(53804));
    }
    this.arguments.put(aHf.a(53803), third);
  }

  public String getFirstArg() {
    return (String) this.arguments.get(aHf.a(53813));
  }

  public String getThirdArg() {
    return (String) this.arguments.get(aHf.a(53815));
  }

  public String getSecondArg() {
    return (String) this.arguments.get(aHf.a(53814));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ThreeArgDirections that = (ThreeArgDirections) object;
    String key = aHf.a(53807);
    // Key presence is compared apart from the value, so an absent key and a key mapped to null
    // differ.
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
    }
    // Null-tolerant check: two nulls are equal, while a null and a non-null are not.
    if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null) {
        return false;
    }
    key = aHf.a(53808);
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
        return false;
    }
    key = aHf.a(53809);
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
    return R.id.action_three_args;
  }

  @Override
  public Bundle getArguments() {
    // Copies each key that is present in the map into a fresh Bundle as a string; absent keys are
    // skipped.
    Bundle __result = new Bundle();
    String key = aHf.a(53810);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    key = aHf.a(53811);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    key = aHf.a(53812);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With all three arguments "a" (hash 97): 31+97 = 128, then 128*31+97 = 4065, then 4065*31+97
    // = 126112, then 126112*31 plus the action id, that is 3909472 plus it.
    result = 31 * result + (getThirdArg() != null ? getThirdArg().hashCode() : 0);
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins the action id and the arguments in third, first, second order with fixed text pieces.
    return aHf.a(53816) + getActionId() + aHf.a(53817) + getThirdArg() + aHf.a(53818) + getFirstArg() + aHf.a(53819) + getSecondArg() + aHf.a(53820);
  }
}
