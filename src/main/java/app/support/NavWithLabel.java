/*
 * Navigation action with one string argument kept in a map under a decoded key. getArguments turns
 * the label into a Bundle. equals and hashCode combine the label with the fixed action id, so two
 * instances with equal labels match.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavWithLabel implements NavDirections {
  private final HashMap arguments = new HashMap<>();

  NavWithLabel(String label) {
    // A null label throws IllegalArgumentException, so every constructed instance has its label
    // stored.
    if (label == null) {
      throw new IllegalArgumentException(StringTable.decode(60393));
    }
    this.arguments.put(StringTable.decode(60392), label);
  }

  public String getLabel() {
    return (String) arguments.get(StringTable.decode(60396));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavWithLabel that = (NavWithLabel) object;
    // Key presence is compared first, then the label value, then the action id.
    if (arguments.containsKey(StringTable.decode(60394))
        != that.arguments.containsKey(StringTable.decode(60394))) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ActionIds.labelAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only a present key is copied; otherwise the Bundle stays empty.
    if (arguments.containsKey(StringTable.decode(60395))) {
      __result.putString(StringTable.decode(60395), (String) arguments.get(StringTable.decode(60395)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // For example, a null label gives 1*31+0 = 31, and then 31*31 plus the action id.
    int __result = 1;
    __result = 31 * __result + (getLabel() != null ? getLabel().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(60397) + getActionId()
        + StringTable.decode(60398) + getLabel()
        + StringTable.decode(60399);
  }
}
