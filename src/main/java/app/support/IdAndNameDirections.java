/*
 * Navigation directions carrying an int and a String argument in a map keyed by decoded strings.
 * The constructor fills the map, the typed getters read it back, getArguments copies the entries
 * present into a Bundle for the navigation action, and equals, hashCode and toString combine the
 * same values with the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IdAndNameDirections implements NavDirections {
  /**
   * Raw HashMap; values are stored boxed and cast back on each read.
   */
  private final HashMap arguments = new HashMap();

  public int getId() {
    // Unboxing means a missing entry throws NullPointerException here rather than returning 0.
    return (Integer) this.arguments.get(EncodedStrings.decode(27835));
  }

  IdAndNameDirections(int id, String name) {

    // The int is stored before the null check, but a null name still aborts construction, so no
    // instance is ever created without it.
    this.arguments.put(EncodedStrings.decode(27830), id);

    if (name == null) {
      throw new IllegalArgumentException(EncodedStrings.decode(27832));
    }
    this.arguments.put(EncodedStrings.decode(27831), name);

  }

  public String getName() {
    return (String) this.arguments.get(EncodedStrings.decode(27838));
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      // Requiring the exact same class keeps subclasses unequal to this class and keeps equals
      // symmetric.
      if (object != null && this.getClass() == object.getClass()) {
        IdAndNameDirections that = (IdAndNameDirections) object;
        // Objects whose maps differ in whether the key is present are unequal before any value is
        // compared.
        if (this.arguments.containsKey(EncodedStrings.decode(27833))
            != that.arguments.containsKey(EncodedStrings.decode(27833))) {
          return false;
        } else if (this.getId() != that.getId()) {
          return false;
        } else if (this.arguments.containsKey(EncodedStrings.decode(27834))
            != that.arguments.containsKey(EncodedStrings.decode(27834))) {
          return false;
        } else {
          // Names are compared null-safely: two null names count as equal.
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
    // Standard 31-multiplier fold; for example id 5 and a null name give 31*(31*36+0) + actionId =
    // 34596 + actionId.
    result = 31 * result + this.getId();
    result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  public String toString() {
    StringBuilder builder = (new StringBuilder()).
      append(EncodedStrings.decode(27839)).
      append(this.getActionId()).
      append(EncodedStrings.decode(27840)).
      append(this.getId()).
      append(EncodedStrings.decode(27841)).
      append(this.getName()).
      append(EncodedStrings.decode(27842));
    return builder.toString();
  }

  @Override
  public int getActionId() {
    return ActionIds.idAndNameAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map go into the Bundle, so a missing argument is left out instead
    // of written as 0 or null.
    if (this.arguments.containsKey(EncodedStrings.decode(27836))) {
      int id = (Integer) this.arguments.get(EncodedStrings.decode(27836));
      __result.putInt(EncodedStrings.decode(27836), id);
    }

    if (this.arguments.containsKey(EncodedStrings.decode(27837))) {
      String name = (String) this.arguments.get(EncodedStrings.decode(27837));
      __result.putString(EncodedStrings.decode(27837), name);
    }

    return __result;
  }
}
