/*
 * Navigation directions that carry three required string arguments under a fixed action id.
 * getArguments copies the entries present in the map into a new Bundle. equals and hashCode both
 * walk the arguments in second, third, first order, then check the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TripleArgDirections implements NavDirections {
  private final HashMap args = new HashMap();

  /**
   * Each argument is checked just before it is stored, so the first null found, in the order arg1,
   * arg2, arg3, decides which exception is thrown.
   */
  TripleArgDirections(String arg1, String arg2, String arg3) {
    if (arg1 == null) {
      throw new IllegalArgumentException(StringTable.decode(45888));
    }
    this.args.put(StringTable.decode(45883), arg1);
    if (arg2 == null) {
      throw new IllegalArgumentException(StringTable.decode(45887));
    }
    this.args.put(StringTable.decode(45884), arg2);
    if (arg3 == null) {
      throw new IllegalArgumentException(StringTable.decode(45886));
    }
    this.args.put(StringTable.decode(45885), arg3);
  }

  @SuppressWarnings("unchecked")
  public String getFirstArg() {
    return (String) this.args.get(StringTable.decode(45896));
  }

  @SuppressWarnings("unchecked")
  public String getSecondArg() {
    return (String) this.args.get(StringTable.decode(45897));
  }

  @SuppressWarnings("unchecked")
  public String getThirdArg() {
    return (String) this.args.get(StringTable.decode(45895));
  }

  @Override
  public int getActionId() {
    return ActionIds.tripleArgAction;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // A new Bundle is built on every call and holds only the keys present in the map.
    Bundle __result = new Bundle();
    if (this.args.containsKey(StringTable.decode(45892))) {
      __result.putString(StringTable.decode(45892), (String) this.args.get(StringTable.decode(45892)));
    }
    if (this.args.containsKey(StringTable.decode(45893))) {
      __result.putString(StringTable.decode(45893), (String) this.args.get(StringTable.decode(45893)));
    }
    if (this.args.containsKey(StringTable.decode(45894))) {
      __result.putString(StringTable.decode(45894), (String) this.args.get(StringTable.decode(45894)));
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
    // For each argument, key presence must match, and the two values must be equal or both null.
    TripleArgDirections that = (TripleArgDirections) object;
    if (this.args.containsKey(StringTable.decode(45889)) != that.args.containsKey(StringTable.decode(45889))) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
      return false;
    }
    if (this.args.containsKey(StringTable.decode(45890)) != that.args.containsKey(StringTable.decode(45890))) {
      return false;
    }
    if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null) {
      return false;
    }
    if (this.args.containsKey(StringTable.decode(45891)) != that.args.containsKey(StringTable.decode(45891))) {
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
    // With all three getters returning null, the result is 31 * (31 * (31 * (31 * 1))) = 923521,
    // so the hash is 923521 plus the action id. Changing the order of the arguments changes every
    // hash.
    int result = 1;
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + (getThirdArg() != null ? getThirdArg().hashCode() : 0);
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Lists the action id, then the second, third and first arguments, each after a fixed piece of
    // text.
    return StringTable.decode(45898) + getActionId()
        + StringTable.decode(45899) + getSecondArg()
        + StringTable.decode(45900) + getThirdArg()
        + StringTable.decode(45901) + getFirstArg()
        + StringTable.decode(45902);
  }
}
