/*
 * Navigation action that carries two string arguments in a map. getArguments copies each present
 * argument into a Bundle. equals, hashCode and toString use both values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoArgDirections2 implements NavDirections {
  private final HashMap arguments = new HashMap();

  TwoArgDirections2(String firstArgument, String secondArgument) {
    // Both values are stored even when null, because the constructor makes no check.
    this.arguments.put(StringTable.decode(64073), firstArgument);
    this.arguments.put(StringTable.decode(64074), secondArgument);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is checked separately, so one missing argument does not stop the other from being
    // copied.
    if (arguments.containsKey(StringTable.decode(64077))) {
      String firstArgument = (String) this.arguments.get(StringTable.decode(64077));
      __result.putString(StringTable.decode(64077), firstArgument);
    }
    if (arguments.containsKey(StringTable.decode(64078))) {
      String secondArgument = (String) this.arguments.get(StringTable.decode(64078));
      __result.putString(StringTable.decode(64078), secondArgument);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_two_args;
  }

  @SuppressWarnings("unchecked")
  public String getFirstArgument() {
    return (String) arguments.get(StringTable.decode(64079));
  }

  @SuppressWarnings("unchecked")
  public String getSecondArgument() {
    return (String) arguments.get(StringTable.decode(64080));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TwoArgDirections2 that = (TwoArgDirections2) object;
    // For each argument, the two instances must agree on whether the key is present before the
    // values are compared; a null value equals only another null.
    if (arguments.containsKey(StringTable.decode(64075))
        != that.arguments.containsKey(StringTable.decode(64075))) {
      return false;
    }
    if (getFirstArgument() != null ? !getFirstArgument().equals(that.getFirstArgument()) : that.getFirstArgument() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(64076))
        != that.arguments.containsKey(StringTable.decode(64076))) {
      return false;
    }
    if (getSecondArgument() != null ? !getSecondArgument().equals(that.getSecondArgument()) : that.getSecondArgument() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the first argument, then the second, then the action id, each step multiplying by 31.
    // For example, with both arguments null and action id A, the result is 31*(31*(31*1+0)+0)+A =
    // 29791+A.
    result = 31 * result + (getFirstArgument() != null ? getFirstArgument().hashCode() : 0);
    result = 31 * result + (getSecondArgument() != null ? getSecondArgument().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins the action id and both arguments with fixed text; a null argument prints as "null".
    return StringTable.decode(64081) + getActionId()
        + StringTable.decode(64082) + getFirstArgument()
        + StringTable.decode(64083) + getSecondArgument()
        + StringTable.decode(64084)
        ;
  }
}
