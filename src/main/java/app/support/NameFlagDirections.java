/*
 * Navigation directions holding a name and a boolean flag in a map keyed by StringTable-decoded
 * strings. getArguments copies each present entry into a Bundle, and equals, hashCode and toString
 * cover both values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NameFlagDirections implements NavDirections {
  private final HashMap values = new HashMap();

  /**
   * Name is stored without a null check, so null is accepted; getName then returns null, and
   * equals, hashCode and toString handle it.
   */
  NameFlagDirections(String name, boolean flagged) {
    this.values.put(StringTable.decode(28767), name);
    Boolean flaggedValue = Boolean.valueOf(flagged);
    this.values.put(StringTable.decode(28768), flaggedValue);
  }

  public String getName() {
    return (String) this.values.get(StringTable.decode(28773));
  }

  /**
   * Unboxes the stored Boolean; a lookup that finds no entry makes booleanValue throw
   * NullPointerException.
   */
  public boolean isFlagged() {
    return ((Boolean) this.values.get(StringTable.decode(28774))).booleanValue();
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    NameFlagDirections nameFlagDirections = (NameFlagDirections) obj;
    String nameKey = StringTable.decode(28769);
    if (this.values.containsKey(nameKey) != nameFlagDirections.values.containsKey(nameKey)) {
      return false;
    }
    if (getName() != null ? !getName().equals(nameFlagDirections.getName()) : nameFlagDirections.getName() != null) {
      return false;
    }
    String flaggedKey = StringTable.decode(28770);
    if (this.values.containsKey(flaggedKey) != nameFlagDirections.values.containsKey(flaggedKey) || isFlagged() != nameFlagDirections.isFlagged()) {
      return false;
    }
    if (getActionId() == nameFlagDirections.getActionId()) {
      result = true;
    }
    return result;
  }

  @Override
  public int getActionId() {
    return ActionIds.nameFlagAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String nameKey = StringTable.decode(28771);
    if (this.values.containsKey(nameKey)) {
      bundle.putString(nameKey, (String) this.values.get(nameKey));
    }
    String flaggedKey = StringTable.decode(28772);
    if (this.values.containsKey(flaggedKey)) {
      bundle.putBoolean(flaggedKey, ((Boolean) this.values.get(flaggedKey)).booleanValue());
    }
    return bundle;
  }

  @Override
  public int hashCode() {
    // The flag counts as 1 or 0. For example, a null name, flag true and action id 0 give
    // ((0+31)*31+1)*31 = 29822.
    return (((((getName() != null ? getName().hashCode() : 0) + 31) * 31) + (isFlagged() ? 1 : 0)) * 31) + getActionId();
  }

  @Override
  public String toString() {
    // Interleaves decoded fragments with the action id, the name and the flag.
    return StringTable.decode(28775) + getActionId() + StringTable.decode(28776) + getName() + StringTable.decode(28777) + isFlagged() + StringTable.decode(28778);
  }
}
