/*
 * Navigation action carrying three non-null Strings in a raw HashMap under StringTable keys.
 * getArguments copies each present entry into a Bundle as a string, and getActionId always returns
 * ViewIds.actionTripleString. equals and hashCode handle the arguments in the order second, third,
 * first, then the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TripleStringDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * The arguments are checked and stored one at a time, so a null in a later argument throws
   * IllegalArgumentException after the earlier entries are already in the map; the instance is
   * never returned.
   */
  TripleStringDirections(String firstArg, String secondArg,
      String thirdArg) {
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(3598));
    }
    this.arguments.put(StringTable.decode(3593), firstArg);
    if (secondArg == null) {
      throw new IllegalArgumentException(StringTable.decode(3597));
    }
    this.arguments.put(StringTable.decode(3594), secondArg);
    if (thirdArg == null) {
      throw new IllegalArgumentException(StringTable.decode(3596));
    }
    this.arguments.put(StringTable.decode(3595), thirdArg);
  }

  @SuppressWarnings("unchecked")
  public String getFirstArg() {
    return (String) arguments.get(StringTable.decode(3606));
  }

  @SuppressWarnings("unchecked")
  public String getSecondArg() {
    return (String) arguments.get(StringTable.decode(3607));
  }

  @SuppressWarnings("unchecked")
  public String getThirdArg() {
    return (String) arguments.get(StringTable.decode(3605));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each of the three entries is copied only when its key is present, so a Bundle can hold fewer
    // than three strings.
    if (arguments.containsKey(StringTable.decode(3602))) {
      __result.putString(StringTable.decode(3602), (String) arguments.get(StringTable.decode(3602)));
    }
    if (arguments.containsKey(StringTable.decode(3603))) {
      __result.putString(StringTable.decode(3603), (String) arguments.get(StringTable.decode(3603)));
    }
    if (arguments.containsKey(StringTable.decode(3604))) {
      __result.putString(StringTable.decode(3604), (String) arguments.get(StringTable.decode(3604)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // The fold order is second, third, first, then the action id. With all three null: 31, then
    // 961, then 29791, and the result is 31·29791 = 923521 plus the action id.
    __result = 31 * __result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    __result = 31 * __result + (getThirdArg() != null ? getThirdArg().hashCode() : 0);
    __result = 31 * __result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TripleStringDirections that = (TripleStringDirections) object;
    // Each field's key presence is compared before its value, in the same second, third, first
    // order the hash uses.
    if (arguments.containsKey(StringTable.decode(3599)) != that.arguments.containsKey(StringTable.decode(3599))) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(3600)) != that.arguments.containsKey(StringTable.decode(3600))) {
      return false;
    }
    if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(3601)) != that.arguments.containsKey(StringTable.decode(3601))) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    // The action id is compared last, after all three strings have matched.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The output follows the same second, third, first order, with StringTable separators between
    // the values.
    return StringTable.decode(3608) + getActionId()
        + StringTable.decode(3609) + getSecondArg()
        + StringTable.decode(3610) + getThirdArg()
        + StringTable.decode(3611) + getFirstArg()
        + StringTable.decode(3612);
  }

  @Override
  public int getActionId() {
    return ViewIds.actionTripleString;
  }
}
