/*
 * Navigation action with a single required text argument held in a map under a decoded key.
 * getArguments exposes it as a Bundle string. equals, hashCode and toString are derived from the
 * text and the fixed action id, so equal texts make equal actions.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextArgDirections implements NavDirections {
  private final HashMap arguments = new HashMap<>();

  TextArgDirections(String text) {
    // A null text throws IllegalArgumentException before anything is stored.
    if (text == null) {
      throw new IllegalArgumentException(StringTable.decode(54173));
    }
    this.arguments.put(StringTable.decode(54172), text);
  }

  public String getText() {
    return (String) arguments.get(StringTable.decode(54176));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TextArgDirections that = (TextArgDirections) object;
    // The key presence must match before the texts are compared null-safely, and then the action
    // id.
    if (arguments.containsKey(StringTable.decode(54174))
        != that.arguments.containsKey(StringTable.decode(54174))) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ActionIds.textArgAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Builds a new Bundle per call and copies the text only when its key exists.
    if (arguments.containsKey(StringTable.decode(54175))) {
      __result.putString(StringTable.decode(54175), (String) arguments.get(StringTable.decode(54175)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // For text hash h the result is (31+h)*31 plus the action id, wrapping on int overflow.
    __result = 31 * __result + (getText() != null ? getText().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(54177) + getActionId()
        + StringTable.decode(54178) + getText()
        + StringTable.decode(54179);
  }
}
