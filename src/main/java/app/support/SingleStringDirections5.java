/*
 * Navigation directions carrying one required string argument for the action
 * ViewIds.singleStringDirectionsAction. The argument is kept in a private HashMap under a
 * StringTable key. getArguments copies it into a Bundle, and equals and hashCode compare it
 * together with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleStringDirections5 implements NavDirections {
  private final HashMap arguments = new HashMap();

  SingleStringDirections5(String argument) {
    // A null argument is rejected with IllegalArgumentException, so the map only ever holds the
    // one non-null value stored below.
    if (argument == null) {
      throw new IllegalArgumentException(StringTable.decode(67307));
    }
    this.arguments.put(StringTable.decode(67306), argument);
  }

  public String getArgument() {
    return (String) arguments.get(StringTable.decode(67310));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) return false;

    SingleStringDirections5 that = (SingleStringDirections5) object;

    // First checks that both sides agree on whether the map holds the StringTable key, then
    // compares argument values and finally action ids.
    if (arguments.containsKey(StringTable.decode(67308)) != that.arguments.containsKey(StringTable.decode(67308))) return false;
    if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) return false;
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ViewIds.singleStringDirectionsAction;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    // Copies the argument only when the map contains this key, so the Bundle may be empty.
    if (arguments.containsKey(StringTable.decode(67309))) {
      String argument = (String) arguments.get(StringTable.decode(67309));
      __outArguments.putString(StringTable.decode(67309), argument);
    }
    return __outArguments;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the argument's hash and the action id with the multiplier 31. Both values are
    // compared by equals, so equal objects get equal hashes.
    result = 31 * result + (getArgument() != null ? getArgument().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(67311) + getActionId() + StringTable.decode(67312)
        + getArgument() + StringTable.decode(67313);
  }
}
