/*
 * Navigation directions carrying one string argument in a map and the action id
 * ViewIds.actionSingleArgument. getArguments copies the stored value into a Bundle, and equals,
 * hashCode and toString are built from the argument and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgDirections7 implements NavDirections {
  private final HashMap args = new HashMap();

  @SuppressWarnings("unchecked")
  SingleArgDirections7(@NonNull String firstArg) {
    // Null is rejected at runtime, because the @NonNull annotation itself is not enforced by Java.
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(67276));
    }
    this.args.put(StringTable.decode(67275), firstArg);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only a key present in the map is copied, so the Bundle has no entry for an argument that was
    // never put.
    if (args.containsKey(StringTable.decode(67278))) {
      String firstArg = (String) args.get(StringTable.decode(67278));
      __result.putString(StringTable.decode(67278), firstArg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return app.support.ViewIds.actionSingleArgument;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFirstArg() {
    return (String) args.get(StringTable.decode(67279));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SingleArgDirections7 that = (SingleArgDirections7) object;
    // Compares whether each side holds the key as well as the values, so a missing key and a key
    // mapped to null are told apart.
    if (args.containsKey(StringTable.decode(67277)) != that.args.containsKey(StringTable.decode(67277))) {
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
  public int hashCode() {
    int result = 1;
    // Hash with multiplier 31 over the argument (0 when null) and then the action id; objects that
    // are equal give the same result.
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the action id and the argument between fixed labels.
    return StringTable.decode(67280) + getActionId()
        + StringTable.decode(67281) + getFirstArg()
        + StringTable.decode(67282);
  }
}
