/*
 * Navigation directions for ViewIds.actionTwoArguments that hold two string arguments in a private
 * map. The constructor fills the map, getArguments copies it into a Bundle, and equals, hashCode
 * and toString use both values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoArgDirections3 implements NavDirections {
  private final HashMap args = new HashMap();

  @SuppressWarnings("unchecked")
  TwoArgDirections3(@NonNull String firstArg, @NonNull String secondArg) {
    // Each argument is checked just before it is stored. A null second argument throws after the
    // first is already in the map, but the half-built object is never returned.
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(4885));
    }
    this.args.put(StringTable.decode(4882), firstArg);
    if (secondArg == null) {
      throw new IllegalArgumentException(StringTable.decode(4884));
    }
    this.args.put(StringTable.decode(4883), secondArg);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map are copied, so the Bundle mirrors exactly what the map holds.
    if (args.containsKey(StringTable.decode(4888))) {
      String firstArg = (String) args.get(StringTable.decode(4888));
      __result.putString(StringTable.decode(4888), firstArg);
    }
    if (args.containsKey(StringTable.decode(4889))) {
      String secondArg = (String) args.get(StringTable.decode(4889));
      __result.putString(StringTable.decode(4889), secondArg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return app.support.ViewIds.actionTwoArguments;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFirstArg() {
    return (String) args.get(StringTable.decode(4890));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSecondArg() {
    return (String) args.get(StringTable.decode(4891));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TwoArgDirections3 that = (TwoArgDirections3) object;
    // Key presence is compared before the values, so a stored null and an absent key do not count
    // as equal.
    if (args.containsKey(StringTable.decode(4886)) != that.args.containsKey(StringTable.decode(4886))) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    if (args.containsKey(StringTable.decode(4887)) != that.args.containsKey(StringTable.decode(4887))) {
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
    int result = 1;
    // Hash over first, then second, then the action id, with 0 for a null value. With hashes a and
    // b and action id c the result is ((31+a)*31+b)*31+c.
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the action id, then first, then second between fixed labels.
    return StringTable.decode(4892) + getActionId()
        + StringTable.decode(4893) + getFirstArg()
        + StringTable.decode(4894) + getSecondArg()
        + StringTable.decode(4895);
  }
}
