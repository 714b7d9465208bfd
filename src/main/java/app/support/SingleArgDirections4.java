/*
 * Navigation directions for action_single_arg that carry one required string, label. It is kept in
 * a HashMap under a key from StringTable and copied into a Bundle on request. equals, hashCode and
 * toString derive from the label and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgDirections4 implements NavDirections {
  private final HashMap<String, Object> args;

  @SuppressWarnings("unchecked")
  SingleArgDirections4(String label) {
    args = new HashMap<>();
    // A null label is refused with IllegalArgumentException before anything is stored.
    if (label == null) {
      throw new IllegalArgumentException(StringTable.decode(33687));
    }
    args.put(StringTable.decode(33686), label);
  }

  @SuppressWarnings("unchecked")
  public String getLabel() {
    return (String) args.get(StringTable.decode(33690));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SingleArgDirections4 that = (SingleArgDirections4) object;
    if (args.containsKey(StringTable.decode(33688)) != that.args.containsKey(StringTable.decode(33688))) {
      return false;
    }
    // Labels compare with equals, and two null labels count as equal.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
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
    // Example: starting from 1, the result is 31 × (31 + label hash) + action id, with 0 as the
    // hash of a null label.
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_single_arg;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // Only a stored entry is copied, so a missing key leaves the Bundle empty.
    if (args.containsKey(StringTable.decode(33689))) {
      String label = (String) args.get(StringTable.decode(33689));
      __outBundle.putString(StringTable.decode(33689), label);
    }
    return __outBundle;
  }

  @Override
  public String toString() {
    return StringTable.decode(33691) + getActionId()
        + StringTable.decode(33692) + getLabel()
        + StringTable.decode(33693);
  }
}
