/*
 * Navigation action with a required first string and an optional second, kept in a map under
 * StringTable keys and copied into a Bundle on request. equals, hashCode and toString read through
 * the getters.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoStringDirections implements NavDirections {
  private final HashMap args = new HashMap();

  /**
   * The null check on first runs before anything is stored; second is stored even when null.
   */
  TwoStringDirections(String first, String second) {
    if (first == null) {
      throw new IllegalArgumentException(StringTable.decode(60858));
    }
    this.args.put(StringTable.decode(60856), first);
    this.args.put(StringTable.decode(60857), second);
  }

  public String getFirst() {
    return (String) this.args.get(StringTable.decode(60864));
  }

  public String getSecond() {
    return (String) this.args.get(StringTable.decode(60863));
  }

  @Override
  public int getActionId() {
    return ViewIds.actionTwoString;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each value is copied only if its key is in the map.
    if (this.args.containsKey(StringTable.decode(60861))) {
      String first = (String) this.args.get(StringTable.decode(60861));
      __result.putString(StringTable.decode(60861), first);
    }
    if (this.args.containsKey(StringTable.decode(60862))) {
      String second = (String) this.args.get(StringTable.decode(60862));
      __result.putString(StringTable.decode(60862), second);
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
    TwoStringDirections that = (TwoStringDirections) object;
    // For each value, key presence must agree on both sides before a null-safe comparison of the
    // values.
    if (this.args.containsKey(StringTable.decode(60859)) != that.args.containsKey(StringTable.decode(60859))) {
      return false;
    }
    if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
        return false;
    }
    if (this.args.containsKey(StringTable.decode(60860)) != that.args.containsKey(StringTable.decode(60860))) {
      return false;
    }
    if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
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
    // Folds first, second and action id with multiplier 31, where nulls add 0. For example, first
    // "a" (hash 97) with a null second gives (31+97)*31*31 = 123008 plus the action id.
    result = 31 * result + (getFirst() != null ? getFirst().hashCode() : 0);
    result = 31 * result + (getSecond() != null ? getSecond().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins table strings around the action id, first and second; a null second prints as null.
    return StringTable.decode(60865) + getActionId()
        + StringTable.decode(60866) + getFirst()
        + StringTable.decode(60867) + getSecond()
        + StringTable.decode(60868);
  }
}
