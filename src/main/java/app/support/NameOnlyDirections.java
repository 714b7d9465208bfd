/*
 * Navigation action to a fixed destination id, carrying one non-null name string. The name lives
 * in a private map that drives getArguments, equals, hashCode and toString. Equal instances share
 * the name and action id, which are also the only inputs to the hash.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NameOnlyDirections implements NavDirections {
  /**
   * The map is populated once in the constructor and never modified afterwards in this class.
   */
  private final HashMap name = new HashMap();

  NameOnlyDirections(String name) {
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(68980));
    }
    // Stored only after the null check, so a constructed instance never holds a null name.
    this.name.put(StringTable.decode(68979), name);
  }

  public String getName() {
    return (String) name.get(StringTable.decode(68983));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NameOnlyDirections that = (NameOnlyDirections) object;
    // Comparing key presence before values keeps an absent key distinct from a stored null.
    if (this.name.containsKey(StringTable.decode(68981))
        != that.name.containsKey(StringTable.decode(68981))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return ViewIds.nameOnly;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is made each call. Keys missing from the map are simply left out of it.
    Bundle __result = new Bundle();
    if (name.containsKey(StringTable.decode(68982))) {
      String name = (String) this.name.get(StringTable.decode(68982));
      __result.putString(StringTable.decode(68982), name);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Null name counts as 0: 1 becomes 31, then 31*31 + actionId.
    __result = 31 * __result + (getName() != null ? getName().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(68984)
        + getActionId()
        + StringTable.decode(68985)
        + getName()
        + StringTable.decode(68986);
  }
}
