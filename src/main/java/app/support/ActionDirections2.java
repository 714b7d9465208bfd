/*
 * Navigation action that carries a name and a boolean flag to the destination screen. The
 * constructor stores both in a raw map under string-table keys. getArguments copies whichever keys
 * are present into a Bundle, and the getters, equals, hashCode and toString all read back from
 * that same map.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionDirections2 implements NavDirections {
  /**
   * Raw map holding the arguments; values are cast back to String and Boolean when read.
   */
  private final HashMap arguments = new HashMap();

  ActionDirections2(String name, boolean camera) {
    // A null name is rejected with IllegalArgumentException before anything is stored.
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(58792));
    }
    arguments.put(StringTable.decode(58790), name);
    arguments.put(StringTable.decode(58791), camera);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    String nameKey = StringTable.decode(58795);
    // Each argument is written to the Bundle only if its key is present in the map.
    if (arguments.containsKey(nameKey)) {
      String name = (String) arguments.get(nameKey);
      __outBundle.putString(nameKey, name);
    }
    String flagKey = StringTable.decode(58796);
    if (arguments.containsKey(flagKey)) {
      boolean handOnly = (Boolean) arguments.get(flagKey);
      __outBundle.putBoolean(flagKey, handOnly);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_captureIdFragment_to_collectPhotoFragment;
  }

  /**
   * Unboxes the stored Boolean. If the key were absent, get would return null and unboxing would
   * throw NullPointerException.
   */
  public boolean isEnabled() {
    return (Boolean) arguments.get(StringTable.decode(58797));
  }

  public String getName() {
    return (String) arguments.get(StringTable.decode(58798));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionDirections2 that = (ActionDirections2) object;
    String nameKey = StringTable.decode(58793);
    // Two directions are equal only when they agree on key presence, name, flag value and action
    // id.
    if (arguments.containsKey(nameKey) != that.arguments.containsKey(nameKey)) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    String flagKey = StringTable.decode(58794);
    if (arguments.containsKey(flagKey) != that.arguments.containsKey(flagKey)) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Combines name, flag and action id with a 31 multiplier, the same fields equals compares. For
    // example, a null name with the flag true gives 31, then 962, then 29822 plus the action id.
    int result = 1;
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(58799) + getActionId() + StringTable.decode(58800)
        + getName() + StringTable.decode(58801)
        + isEnabled() + StringTable.decode(58802);
  }
}
