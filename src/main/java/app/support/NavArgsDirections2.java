/*
 * Navigation directions that keep a boolean flag and a string in a map keyed by decoded strings,
 * for a fixed action id. getArguments copies the map entries into a Bundle. equals and hashCode
 * combine the two getters with the action id, and toString joins the same values with decoded text
 * pieces.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavArgsDirections2 implements NavDirections {
  private final HashMap values = new HashMap();

  /**
   * The flag is stored first, and a null scriptId is then rejected with IllegalArgumentException.
   */
  NavArgsDirections2(boolean isClosable, String scriptId) {
    values.put(StringDecoder.decode(11712), isClosable);
    if (scriptId == null) {
      throw new IllegalArgumentException(StringDecoder.decode(11714));
    }
    values.put(StringDecoder.decode(11713), scriptId);
  }

  public boolean isEnabled() {
    // The cast unboxes the map value, so the key must be present.
    return (boolean) values.get(StringDecoder.decode(11719));
  }

  public String getName() {
    return (String) values.get(StringDecoder.decode(11720));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavArgsDirections2 that = (NavArgsDirections2) object;
    // Both objects must agree on which keys are present before their values are compared.
    if (values.containsKey(StringDecoder.decode(11715)) !=
        that.values.containsKey(StringDecoder.decode(11715))) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    if (values.containsKey(StringDecoder.decode(11716)) !=
        that.values.containsKey(StringDecoder.decode(11716))) {
      return false;
    }
    // Null-safe comparison: two null names are equal, while one null and one non-null name are
    // not.
    if (getName() != null ? !getName().equals(that.getName()) :
        that.getName() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ActionIds.navArgsAction;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    String enabledKey = StringDecoder.decode(11717);
    // Only keys present in the map are copied, so an absent entry is left out of the Bundle rather
    // than written as a default.
    if (values.containsKey(enabledKey)) {
      boolean enabled = (boolean) values.get(enabledKey);
      __result.putBoolean(enabledKey, enabled);
    }
    String nameKey = StringDecoder.decode(11718);
    if (values.containsKey(nameKey)) {
      String name = (String) values.get(nameKey);
      __result.putString(nameKey, name);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Hash with multiplier 31 over the flag, the name and the action id, the same values equals
    // compares.
    int result = 1;
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringDecoder.decode(11721) + getActionId() +
        StringDecoder.decode(11722) + isEnabled() + StringDecoder.decode(11723) + getName() +
        StringDecoder.decode(11724);
  }
}
