/*
 * Directions carrying two optional String arguments in a map. getArguments copies whichever are
 * present into a Bundle, and equals and hashCode cover both strings and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoStringDirections2 implements NavDirections {

  private final HashMap arguments = new HashMap();

  /**
   * Neither string is checked, so either may be stored as null.
   */
  TwoStringDirections2(String abString, String str) {
    this.arguments.put(StringTable.decode(12831), abString);
    this.arguments.put(StringTable.decode(12832), str);
  }

  public String getFirstString() {
    return (String) this.arguments.get(StringTable.decode(12838));
  }

  public String getSecondString() {
    return (String) this.arguments.get(StringTable.decode(12837));
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
      TwoStringDirections2 twoStringDirections2 = (TwoStringDirections2) obj;
      // Each argument is compared in two steps: first whether both objects have its key, then a
      // null-safe value check.
      if (this.arguments.containsKey(StringTable.decode(12833)) != twoStringDirections2.arguments.containsKey(StringTable.decode(12833))) {
        return false;
      }
      if (getFirstString() == null ? twoStringDirections2.getFirstString() != null : !getFirstString().equals(twoStringDirections2.getFirstString())) {
        return false;
      }
      if (this.arguments.containsKey(StringTable.decode(12834)) != twoStringDirections2.arguments.containsKey(StringTable.decode(12834))) {
        return false;
      }
      if (getSecondString() == null ? twoStringDirections2.getSecondString() == null : getSecondString().equals(twoStringDirections2.getSecondString())) {
        return getActionId() == twoStringDirections2.getActionId();
      }
      return false;
    }
    return false;
  }

  @Override // androidx.navigation.NavDirections
  public int getActionId() {
    return ViewIds.TWO_STRING_DIRECTIONS2;
  }

  @Override // androidx.navigation.NavDirections
  public Bundle getArguments() {
    // Fresh Bundle per call; a key missing from the map is left out rather than written as null.
    Bundle __result = new Bundle();
    if (this.arguments.containsKey(StringTable.decode(12835))) {
      __result.putString(StringTable.decode(12835), (String) this.arguments.get(StringTable.decode(12835)));
    }
    if (this.arguments.containsKey(StringTable.decode(12836))) {
      __result.putString(StringTable.decode(12836), (String) this.arguments.get(StringTable.decode(12836)));
    }
    return __result;
  }

  /**
   * Example: first "a" (hash 97) and second null give ((97 + 31) * 31 + 0) * 31 + actionId =
   * 123008 + actionId.
   */
  public int hashCode() {
    return (((((getFirstString() != null ? getFirstString().hashCode() : 0) + 31) * 31) + (getSecondString() != null ? getSecondString().hashCode() : 0)) * 31) + getActionId();
  }

  public String toString() {
    return StringTable.decode(12839) + getActionId() + StringTable.decode(12840)
            + getFirstString() + StringTable.decode(12841) + getSecondString() + StringTable.decode(12842);
  }
}
