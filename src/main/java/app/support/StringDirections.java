/*
 * Navigation action carrying one optional string, kept in a map under a StringTable key and copied
 * into a Bundle on request; equality and hashing use the value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringDirections implements NavDirections {
  private final HashMap args = new HashMap();

  /**
   * Unlike the two-argument actions, null is not rejected here; it is stored as is.
   */
  StringDirections(String value) {
    this.args.put(StringTable.decode(60828), value);
  }

  public String getValue() {
    return (String) this.args.get(StringTable.decode(60831));
  }

  @Override
  public int getActionId() {
    return ViewIds.actionString;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Copied only when the map holds this key.
    if (this.args.containsKey(StringTable.decode(60830))) {
      String value = (String) this.args.get(StringTable.decode(60830));
      __result.putString(StringTable.decode(60830), value);
    }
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
    StringDirections that = (StringDirections) object;
    if (this.args.containsKey(StringTable.decode(60829)) != that.args.containsKey(StringTable.decode(60829))) {
      return false;
    }
    // Null-safe comparison: two null values count as equal.
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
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
    // A null value adds 0, giving 31*31 = 961 plus the action id.
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins table strings around the action id and the value; a null value prints as null.
    return StringTable.decode(60832) + getActionId()
        + StringTable.decode(60833) + getValue()
        + StringTable.decode(60834);
  }
}
