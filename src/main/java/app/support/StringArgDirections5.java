/*
 * Navigation action with one required string argument, stored in a map under a key read from the
 * string table. getArguments copies it into a Bundle when present, and equals, hashCode and
 * toString read it through getValue.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections5 implements NavDirections {
  private final HashMap arguments = new HashMap();

  StringArgDirections5(String value) {
    // Null is rejected with IllegalArgumentException, so a constructed instance holds a value
    // under the put key.
    if (value == null) {
      throw new IllegalArgumentException(StringTable.decode(61724));
    } else {
      this.arguments.put(StringTable.decode(61723), value);
    }
  }

  public String getValue() {
    return (String)this.arguments.get(StringTable.decode(61727));
  }

  @Override
  public int getActionId() {
    return ViewIds.stringArgAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String key = StringTable.decode(61726);
    // Copied only if the key is present in the map.
    if (this.arguments.containsKey(key)) {
      String value = (String)this.arguments.get(key);
      bundle.putString(key, value);
    }

    return bundle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      String key = StringTable.decode(61725);
      StringArgDirections5 other = (StringArgDirections5)o;
      if (this.arguments.containsKey(key) != other.arguments.containsKey(key)) {
        return false;
      } else if (this.getValue() != null ? this.getValue().equals(other.getValue()) : other.getValue() == null) {
        return this.getActionId() == other.getActionId();
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mirrors equals: the value's hash, or 0 when null, combined with the action id.
    result = 31 * result + (this.getValue() != null ? this.getValue().hashCode() : 0);
    result = 31 * result + this.getActionId();
    return result;
  }

  @Override
  public String toString() {
    String description = StringTable.decode(61728) + this.getActionId() + StringTable.decode(61729) + this.getValue() + StringTable.decode(61730);
    return description;
  }
}
