/*
 * Navigation action that keeps a required name, a count and an enabled flag in a key-value map,
 * exposes them through typed getters and packs them into a Bundle. Equality, hash and text form
 * all combine these values with the action id from ViewIds.mixedArgAction.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation directions with a String, an int and a boolean argument.
 */
public class MixedArgDirections implements NavDirections {
  /**
   * Raw map from key to boxed value; getters cast back, so a value of the wrong type under a key
   * fails with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  MixedArgDirections(String name, int count, boolean enabled) {
    // Only the name is checked, since count and enabled are primitives and cannot be null.
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(29961));
    }
    arguments.put(StringTable.decode(29958), name);
    arguments.put(StringTable.decode(29959), count);
    arguments.put(StringTable.decode(29960), enabled);
  }

  public String getName() {
    // Getter keys must decode to the keys the constructor stored; otherwise lookups return null
    // and the unboxing in isEnabled and getCount throws NullPointerException.
    return (String) arguments.get(StringTable.decode(29969));
  }

  public boolean isEnabled() {
    return (Boolean) arguments.get(StringTable.decode(29968));
  }

  public int getCount() {
    return (Integer) arguments.get(StringTable.decode(29970));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    MixedArgDirections that = (MixedArgDirections) object;
    // Each argument is compared in two steps: first whether both sides hold its key, then its
    // value.
    if (arguments.containsKey(StringTable.decode(29962)) != that.arguments.containsKey(StringTable.decode(29962))) {
      return false;
    }
    // Null-safe comparison of the names.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(29963)) != that.arguments.containsKey(StringTable.decode(29963))) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(29964)) != that.arguments.containsKey(StringTable.decode(29964))) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return ViewIds.mixedArgAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // Each argument is copied only when its key is present, under that same key with the matching
    // typed put.
    if (arguments.containsKey(StringTable.decode(29965))) {
      String name;
      name = (String) arguments.get(StringTable.decode(29965));
      result.putString(StringTable.decode(29965), name);
    }
    if (arguments.containsKey(StringTable.decode(29966))) {
      int count;
      count = (Integer) arguments.get(StringTable.decode(29966));
      result.putInt(StringTable.decode(29966), count);
    }
    if (arguments.containsKey(StringTable.decode(29967))) {
      boolean enabled;
      enabled = (Boolean) arguments.get(StringTable.decode(29967));
      result.putBoolean(StringTable.decode(29967), enabled);
    }
    return result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same fields as equals; for example name null, count 2, enabled true give 31, then
    // 963, then 29854, and finally 925474 plus the action id.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getCount();
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Interleaves table strings with the action id and the three values.
    return new StringBuilder(StringTable.decode(29971)).append(getActionId()).append(StringTable.decode(29972)).append(getName())
        .append(StringTable.decode(29973)).append(getCount()).append(StringTable.decode(29974)).append(isEnabled())
        .append(StringTable.decode(29975)).toString();
  }
}
