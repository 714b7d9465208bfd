/*
 * Navigation action holding a single non-null String in a raw HashMap under a StringTable key.
 * getArguments copies it to a Bundle when present, and getActionId always returns
 * ViewIds.actionSingleString. equals and hashCode use the name together with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleStringDirections4 implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * A null name throws IllegalArgumentException before the map is touched.
   */
  SingleStringDirections4(String name) {
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(729));
    }
    this.arguments.put(StringTable.decode(728), name);
  }

  @SuppressWarnings("unchecked")
  public String getName() {
    return (String) arguments.get(StringTable.decode(732));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey(StringTable.decode(731))) {
      __result.putString(StringTable.decode(731), (String) arguments.get(StringTable.decode(731)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // With a null name the hash is 31·(31·1+0) plus the action id, which is 961 plus the action
    // id; a non-null name replaces the 0 with its hashCode.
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
    SingleStringDirections4 that = (SingleStringDirections4) object;
    // Presence of the key must match on both sides before the names are compared.
    if (arguments.containsKey(StringTable.decode(730)) != that.arguments.containsKey(StringTable.decode(730))) {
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
    return StringTable.decode(733) + getActionId()
        + StringTable.decode(734) + getName()
        + StringTable.decode(735);
  }

  @Override
  public int getActionId() {
    return ViewIds.actionSingleString;
  }
}
