/*
 * Navigation directions for one required string argument, held in a map. The constructor rejects
 * null and stores the value under a string-table key, while getValue, getArguments, equals and
 * toString each read through their own string-table keys. getArguments copies the value into a
 * Bundle only when its key is present. equals compares key presence, value and action id, and
 * hashCode combines the value and action id by multiplying by 31.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgNavDirections5 implements NavDirections {
  private final HashMap arguments = new HashMap();

  SingleArgNavDirections5(String value) {
    if (value == null) {
      // A null value fails at construction rather than later, when the arguments are built.
      throw new IllegalArgumentException(StringTable.decode(45543));
    }
    arguments.put(StringTable.decode(45542), value);
  }

  public String getValue() {
    return (String) arguments.get(StringTable.decode(45546));
  }

  @Override
  public int getActionId() {
    return ViewIds.actionSingleArg;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey(StringTable.decode(45545))) {
      __outArguments.putString(StringTable.decode(45545), (String) arguments.get(StringTable.decode(45545)));
    }
    return __outArguments;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SingleArgNavDirections5 that = (SingleArgNavDirections5) object;
    if (arguments.containsKey(StringTable.decode(45544)) != that.arguments.containsKey(StringTable.decode(45544))) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(45547) + getActionId()
        + StringTable.decode(45548) + getValue()
        + StringTable.decode(45549);
  }
}
