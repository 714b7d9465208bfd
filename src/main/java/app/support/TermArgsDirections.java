/*
 * Navigation directions carrying two required string arguments for one fixed action id. The values
 * are kept in a map, copied into a Bundle on demand, and compared by value in equals and hashCode.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TermArgsDirections implements NavDirections {
  private final HashMap args = new HashMap();

  TermArgsDirections(String firstArg, String secondArg) {
    // A null value throws before it is stored, so a constructed instance always holds both
    // arguments.
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(40685));
    }
    this.args.put(StringTable.decode(40682), firstArg);
    if (secondArg == null) {
      throw new IllegalArgumentException(StringTable.decode(40684));
    }
    this.args.put(StringTable.decode(40683), secondArg);
  }

  @Override
  public Bundle getArguments() {
    // A fresh Bundle on every call; a value is copied only when the map contains its string-table
    // key.
    Bundle __outBundle = new Bundle();
    String firstKey = StringTable.decode(40688);
    if (this.args.containsKey(firstKey)) {
      String firstArg = (String) this.args.get(firstKey);
      __outBundle.putString(firstKey, firstArg);
    }
    String secondKey = StringTable.decode(40689);
    if (this.args.containsKey(secondKey)) {
      String secondArg = (String) this.args.get(secondKey);
      __outBundle.putString(secondKey, secondArg);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionTermArgs;
  }

  public String getFirstArg() {
    return (String) args.get(StringTable.decode(40690));
  }

  public String getSecondArg() {
    return (String) args.get(StringTable.decode(40691));
  }

  /**
   * Two instances are equal when they share a class, agree on each key's presence and value
   * (null-safe), and have the same action id.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TermArgsDirections that = (TermArgsDirections) object;
    String firstKey = StringTable.decode(40686);
    if (args.containsKey(firstKey) != that.args.containsKey(firstKey)) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    String secondKey = StringTable.decode(40687);
    if (args.containsKey(secondKey) != that.args.containsKey(secondKey)) {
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
  public int hashCode() {
    // Combines both values and the action id with the usual 31 multiplier, using the same fields
    // as equals. Example: with both values null, the result is 31*(31*(31*1+0)+0)+id = 29791 + id.
    int result = 1;
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(40692)
        + getActionId()
        + StringTable.decode(40693)
        + getFirstArg()
        + StringTable.decode(40694)
        + getSecondArg()
        + StringTable.decode(40695);
  }
}
