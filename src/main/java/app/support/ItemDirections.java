/*
 * Navigation directions carrying a required name and an int count in a private map. getArguments
 * turns present entries into a fresh Bundle, and the getters, equals, hashCode and toString read
 * from that map.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ItemDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  ItemDirections(@NonNull String name, int count) {
    // A null name is rejected before anything is stored, and the count is boxed into the map.
    if (name == null) {
      throw new IllegalArgumentException(StringTable.get(4213));
    }
    arguments.put(StringTable.get(4211), name);
    arguments.put(StringTable.get(4212), count);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Only keys present in the map are copied, each with its own typed put method.
    if (arguments.containsKey(StringTable.get(4216))) {
      __result.putString(StringTable.get(4216), (String) arguments.get(StringTable.get(4216)));
    }
    if (arguments.containsKey(StringTable.get(4217))) {
      __result.putInt(StringTable.get(4217), (int) arguments.get(StringTable.get(4217)));
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionItem;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get(StringTable.get(4218));
  }

  @SuppressWarnings("unchecked")
  public int getCount() {
    // Unboxes the stored Integer, so a missing value throws NullPointerException.
    return (int) arguments.get(StringTable.get(4219));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ItemDirections that = (ItemDirections) object;
    // Equality needs matching key presence, equal names (two nulls count as equal), equal counts
    // and the same action id.
    if (arguments.containsKey(StringTable.get(4214)) != that.arguments.containsKey(StringTable.get(4214))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(4215)) != that.arguments.containsKey(StringTable.get(4215))) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null name contributes 0, so the result is 31*(961 + count) + action id.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getCount();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(4220) + getActionId() + StringTable.get(4221)
        + getName() + StringTable.get(4222) + getCount() + StringTable.get(4223);
  }
}
