/*
 * Navigation action with two required string arguments stored in a map under decoded keys. The
 * getters read them back with casts, and getArguments copies them into a new Bundle. equals,
 * hashCode and toString combine both strings with the fixed action id, so order matters and
 * swapping the two usually gives a different hash.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavWithPair implements NavDirections {
  private final HashMap arguments = new HashMap<>();

  NavWithPair(String first, String second) {
    // The arguments are checked in order. A null first throws before second is examined; a null
    // second throws after first was stored. Either way no instance results.
    if (first == null) {
      throw new IllegalArgumentException(StringTable.decode(28841));
    }
    this.arguments.put(StringTable.decode(28838), first);
    if (second == null) {
      throw new IllegalArgumentException(StringTable.decode(28840));
    }
    this.arguments.put(StringTable.decode(28839), second);
  }

  public String getFirst() {
    return (String) arguments.get(StringTable.decode(28846));
  }

  public String getSecond() {
    return (String) arguments.get(StringTable.decode(28847));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavWithPair that = (NavWithPair) object;
    // Each argument is matched first on whether its key exists and then on its value, null-safely.
    // The action id decides last.
    if (arguments.containsKey(StringTable.decode(28842))
        != that.arguments.containsKey(StringTable.decode(28842))) {
      return false;
    }
    if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(28843))
        != that.arguments.containsKey(StringTable.decode(28843))) {
      return false;
    }
    if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ActionIds.pairAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Copies each present string into a new Bundle built on every call.
    if (arguments.containsKey(StringTable.decode(28844))) {
      __result.putString(StringTable.decode(28844), (String) arguments.get(StringTable.decode(28844)));
    }
    if (arguments.containsKey(StringTable.decode(28845))) {
      __result.putString(StringTable.decode(28845), (String) arguments.get(StringTable.decode(28845)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // With hashes h1 and h2 for the two strings, the result is ((31+h1)*31+h2)*31 plus the action
    // id, wrapping on int overflow.
    __result = 31 * __result + (getFirst() != null ? getFirst().hashCode() : 0);
    __result = 31 * __result + (getSecond() != null ? getSecond().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(28848) + getActionId()
        + StringTable.decode(28849) + getFirst()
        + StringTable.decode(28850) + getSecond()
        + StringTable.decode(28851);
  }
}
