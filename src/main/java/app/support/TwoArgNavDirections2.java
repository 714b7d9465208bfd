/*
 * Navigation directions carrying two string arguments in a map; either argument may be null. The
 * values are stored and read back through keys taken from the string table. getArguments puts each
 * value into a Bundle only when its key is in the map.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoArgNavDirections2 implements NavDirections {
  private final HashMap arguments = new HashMap();

  TwoArgNavDirections2(String arg1, String arg2) {
    // Both values are stored even when null, so both keys are present after construction.
    arguments.put(StringTable.decode(45570), arg1);
    arguments.put(StringTable.decode(45571), arg2);
  }

  public String getFirstValue() {
    return (String) arguments.get(StringTable.decode(45576));
  }

  public String getSecondValue() {
    return (String) arguments.get(StringTable.decode(45577));
  }

  @Override
  public int getActionId() {
    return ViewIds.actionTwoArg;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey(StringTable.decode(45574))) {
      __outArguments.putString(StringTable.decode(45574), (String) arguments.get(StringTable.decode(45574)));
    }
    if (arguments.containsKey(StringTable.decode(45575))) {
      __outArguments.putString(StringTable.decode(45575), (String) arguments.get(StringTable.decode(45575)));
    }
    return __outArguments;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TwoArgNavDirections2 that = (TwoArgNavDirections2) object;
    // Each argument is checked first for key presence and then for equal values, where two nulls
    // match; the action id is compared last.
    if (arguments.containsKey(StringTable.decode(45572)) != that.arguments.containsKey(StringTable.decode(45572))) {
      return false;
    }
    if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(45573)) != that.arguments.containsKey(StringTable.decode(45573))) {
      return false;
    }
    if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same values and action id as equals. With two null values and action id 7, the
    // result is ((31*1+0)*31+0)*31+7 = 29798.
    result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);
    result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Reads both values through their getters, so a missing value prints as null.
    return StringTable.decode(45578) + getActionId()
        + StringTable.decode(45579) + getFirstValue()
        + StringTable.decode(45580) + getSecondValue()
        + StringTable.decode(45581);
  }
}
