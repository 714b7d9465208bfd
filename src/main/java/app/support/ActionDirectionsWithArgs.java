/*
 * Navigation directions object that carries an integer amount and a text label for one fixed
 * action id. The constructor stores both values in a string-keyed map. getArguments copies them
 * into an Android Bundle for the navigation component, and the getters, equals, hashCode and
 * toString read them back from that map.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionDirectionsWithArgs implements NavDirections {
  private final HashMap arguments = new HashMap();

  ActionDirectionsWithArgs(int amount, String label) {
    this.arguments.put(StringTable.decode(63154), Integer.valueOf(amount));
    if (label == null) {
      throw new IllegalArgumentException(StringTable.decode(63156));
    }
    this.arguments.put(StringTable.decode(63155), label);
  }

  @Override
  public int getActionId() {
    return ActionIds.actionWithArgs;
  }

  @Override
  public Bundle getArguments() {
    // Builds a new Bundle on every call and copies each entry only when the map holds its key, the
    // amount with putInt and the label with putString.
    Bundle __result = new Bundle();
    if (this.arguments.containsKey(StringTable.decode(63160))) {
      __result.putInt(StringTable.decode(63160), ((Integer) this.arguments.get(StringTable.decode(63160))).intValue());
    }
    if (this.arguments.containsKey(StringTable.decode(63161))) {
      __result.putString(StringTable.decode(63161), (String) this.arguments.get(StringTable.decode(63161)));
    }
    return __result;
  }

  public int getAmount() {
    return ((Integer) this.arguments.get(StringTable.decode(63159))).intValue();
  }

  public String getLabel() {
    return (String) this.arguments.get(StringTable.decode(63162));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires an exact class match rather than instanceof, so a subclass instance never equals
    // this one. Key presence, amount, label (compared null-safely) and action id must all agree.
    if (object != null && getClass() == object.getClass()) {
      ActionDirectionsWithArgs that = (ActionDirectionsWithArgs) object;
      if (this.arguments.containsKey(StringTable.decode(63157)) != that.arguments.containsKey(StringTable.decode(63157))) {
        return false;
      }
      if (getAmount() != that.getAmount()) {
        return false;
      }
      if (this.arguments.containsKey(StringTable.decode(63158)) != that.arguments.containsKey(StringTable.decode(63158))) {
        return false;
      }
      if (getLabel() != null) {
        if (!getLabel().equals(that.getLabel())) {
          return false;
        }
      } else if (that.getLabel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the amount, the label hash (0 for null) and the action id with multiplier 31. For
    // amount 5 and a null label this is ((31 + 5) * 31 + 0) * 31 = 34596, plus the action id.
    return (((((result * 31) + getAmount()) * 31) + (getLabel() != null ? getLabel().hashCode() : 0)) * 31) + getActionId();
  }

  @Override
  public String toString() {
    return StringTable.decode(63163) + getActionId() + StringTable.decode(63164) + getAmount() + StringTable.decode(63165) + getLabel() + StringTable.decode(63166);
  }
}
