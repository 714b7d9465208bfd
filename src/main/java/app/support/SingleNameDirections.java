/*
 * Navigation directions for ActionIds.singleNameAction holding one mandatory String in a map under
 * a decoded key, which the getter, getArguments' Bundle and equals, hashCode and toString all read
 * from.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleNameDirections implements NavDirections {
  /**
   * Untyped map; the name is cast back to String on every read.
   */
  private final HashMap arguments = new HashMap();

  SingleNameDirections(String name) {
    // A null name throws before the map is touched, so no instance exists without the entry.
    if (name == null) {
      throw new IllegalArgumentException(EncodedStrings.decode(49825));
    }

    this.arguments.put(EncodedStrings.decode(49824), name);
  }

  public String getName() {
    return (String) this.arguments.get(EncodedStrings.decode(49828));
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      // getClass comparison rather than instanceof, so only instances of exactly this class can be
      // equal.
      if (object != null && this.getClass() == object.getClass()) {
        SingleNameDirections that = (SingleNameDirections) object;
        // Objects disagreeing on whether the key exists are unequal regardless of values.
        if (this.arguments.containsKey(EncodedStrings.decode(49826))
          != that.arguments.containsKey(EncodedStrings.decode(49826))) {
          return false;
        } else {
          // Two null names are treated as equal; one null and one non-null are not.
          if (this.getName() != null) {
            if (!this.getName().equals(that.getName())) {
              return false;
            }
          } else if (that.getName() != null) {
            return false;
          }

          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }
  }

  public int hashCode() {
    int result = 1;
    // Null name contributes 0, so the result is 961 + actionId in that case.
    result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  public String toString() {
    StringBuilder builder = (new StringBuilder()).
      append(EncodedStrings.decode(49829)).
      append(this.getActionId()).
      append(EncodedStrings.decode(49830)).
      append(this.getName()).
      append(EncodedStrings.decode(49831));
    return builder.toString();
  }

  @Override
  public int getActionId() {
    return ActionIds.singleNameAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // An absent key leaves the Bundle without a name entry instead of storing null.
    if (this.arguments.containsKey(EncodedStrings.decode(49827))) {
      String name = (String) this.arguments.get(EncodedStrings.decode(49827));
      __result.putString(EncodedStrings.decode(49827), name);
    }

    return __result;
  }
}
