/*
 * Navigation action carrying one non-null String, stored in a raw HashMap under a key from
 * StringTable. getArguments copies it into a Bundle only when the key is present, and getActionId
 * always returns ViewIds.actionNamedString. equals and hashCode use the name and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NamedStringDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * Rejects a null name with IllegalArgumentException before anything is stored.
   */
  NamedStringDirections(String name) {
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(3656));
    }
    this.arguments.put(StringTable.decode(3655), name);
  }

  @SuppressWarnings("unchecked")
  public String getName() {
    return (String) arguments.get(StringTable.decode(3659));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey(StringTable.decode(3658))) {
      __result.putString(StringTable.decode(3658), (String) arguments.get(StringTable.decode(3658)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // A null name contributes 0: the hash becomes 31·(31·1+0) plus the action id, which is 961
    // plus the action id.
    __result = 31 * __result + (getName() != null ? getName().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NamedStringDirections that = (NamedStringDirections) object;
    // Two instances that differ in key presence are unequal even if both names read as null.
    if (arguments.containsKey(StringTable.decode(3657)) != that.arguments.containsKey(StringTable.decode(3657))) {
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
  public String toString() {
    // The action id and name are joined between separators taken from StringTable.
    return StringTable.decode(3660) + getActionId()
        + StringTable.decode(3661) + getName()
        + StringTable.decode(3662);
  }

  @Override
  public int getActionId() {
    return ViewIds.actionNamedString;
  }
}
