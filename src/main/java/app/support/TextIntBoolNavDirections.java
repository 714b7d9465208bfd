/*
 * Navigation action for ActionIds.TEXT_INT_BOOL that carries a name, a count and a flag in a map,
 * under keys looked up from StringTable, and turns them into a Bundle. The count and flag are
 * boxed into the map and unboxed by the getters, so a getter whose lookup finds no entry throws
 * NullPointerException rather than returning a default. As in the other directions class, every
 * lookup must resolve to a key the constructor wrote.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextIntBoolNavDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  TextIntBoolNavDirections(@NonNull String name, int count, boolean enabled) {
    // Only the name needs a check because the int and boolean cannot be null; the check runs
    // before anything is stored.
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(31656));
    }
    this.arguments.put(StringTable.decode(31653), name);
    this.arguments.put(StringTable.decode(31654), count);
    this.arguments.put(StringTable.decode(31655), enabled);
  }

  @SuppressWarnings("unchecked")
  public int getCount() {
    // The cast unboxes an Integer; a value of any other type under this key throws
    // ClassCastException.
    return (int) arguments.get(StringTable.decode(31665));
  }

  @SuppressWarnings("unchecked")
  public boolean isEnabled() {
    return (boolean) arguments.get(StringTable.decode(31663));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get(StringTable.decode(31664));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TextIntBoolNavDirections that = (TextIntBoolNavDirections) object;
    // For each argument, both maps must first agree on holding its key, and then the values are
    // compared: the name with a null-safe equals, the int and boolean with !=.
    if (arguments.containsKey(StringTable.decode(31657))
        != that.arguments.containsKey(StringTable.decode(31657))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(31658))
        != that.arguments.containsKey(StringTable.decode(31658))) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(31659))
        != that.arguments.containsKey(StringTable.decode(31659))) {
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
    return ActionIds.TEXT_INT_BOOL;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each value is copied with the Bundle put method that matches its type, and only when its key
    // is present.
    if (arguments.containsKey(StringTable.decode(31660))) {
      String name = (String) arguments.get(StringTable.decode(31660));
      __result.putString(StringTable.decode(31660), name);
    }
    if (arguments.containsKey(StringTable.decode(31661))) {
      int count = (int) arguments.get(StringTable.decode(31661));
      __result.putInt(StringTable.decode(31661), count);
    }
    if (arguments.containsKey(StringTable.decode(31662))) {
      boolean enabled = (boolean) arguments.get(StringTable.decode(31662));
      __result.putBoolean(StringTable.decode(31662), enabled);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: name "a" (hash 97), count 2 and enabled true give 31+97=128, then 31*128+2=3970,
    // then 31*3970+1=123071, and finally 31*123071=3815201 plus TEXT_INT_BOOL.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getCount();
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Alternates looked-up text fragments with the action id, the name, the count and the flag, in
    // that order.
    return StringTable.decode(31666) + getActionId() + StringTable.decode(31667) + getName()
        + StringTable.decode(31668) + getCount() + StringTable.decode(31669) + isEnabled()
        + StringTable.decode(31670);
  }
}
