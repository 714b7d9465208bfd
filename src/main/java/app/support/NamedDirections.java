/*
 * Navigation directions with one required String argument kept in a map under a decoded key. The
 * getter, the Bundle from getArguments, and equals, hashCode and toString all read that map, and
 * getActionId returns ActionIds.namedAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public  class NamedDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  NamedDirections(String name) {
    // Null is rejected before anything is stored, so a constructed instance always has its name
    // entry.
    if (name == null) {
      throw new IllegalArgumentException(EncodedStrings.decode(78775));
    }

    this.arguments.put(EncodedStrings.decode(78774), name);
  }

  public String getName() {
    return (String) this.arguments.get(EncodedStrings.decode(78778));
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      NamedDirections that = (NamedDirections) object;
      // A difference only in key presence already makes the objects unequal.
      if (this.arguments.containsKey(EncodedStrings.decode(78776))
        != that.arguments.containsKey(EncodedStrings.decode(78776))) {
        return false;
      } else {
        // Null-safe comparison: both names null counts as equal.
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

  public int hashCode() {
    int result = 1;
    // For example a null name gives 31*(31*1+0) + actionId = 961 + actionId.
    result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  public String toString() {
    StringBuilder builder = (new StringBuilder()).
        append(EncodedStrings.decode(78779)).
        append(this.getActionId()).
        append(EncodedStrings.decode(78780)).
        append(this.getName()).
        append(EncodedStrings.decode(78781));
    return builder.toString();
  }

  @Override
  public int getActionId() {
    return ActionIds.namedAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The name goes into the Bundle only if its key is present, otherwise the Bundle stays empty.
    if (this.arguments.containsKey(EncodedStrings.decode(78777))) {
      String name = (String) this.arguments.get(EncodedStrings.decode(78777));
      __result.putString(EncodedStrings.decode(78777), name);
    }

    return __result;
  }
}
