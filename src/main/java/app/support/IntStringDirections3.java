/*
 * Navigation action that carries an int and a non-null String, stored in a raw HashMap under keys
 * read from StringTable. getArguments copies the stored entries into a Bundle, and getActionId
 * always returns ViewIds.actionIntString. equals and hashCode combine key presence, id, label and
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntStringDirections3 implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * The id is put before the label is checked, so a null label throws IllegalArgumentException
   * with the map half-filled, and the object is never returned.
   */
  IntStringDirections3(int id, String label) {
    this.arguments.put(StringTable.decode(1913), id);
    if (label == null) {
      throw new IllegalArgumentException(StringTable.decode(1915));
    }
    this.arguments.put(StringTable.decode(1914), label);
  }

  @SuppressWarnings("unchecked")
  public String getLabel() {
    return (String) arguments.get(StringTable.decode(1921));
  }

  @SuppressWarnings("unchecked")
  public int getId() {
    // The cast unboxes the stored Integer; if get returns null for that key, it throws
    // NullPointerException.
    return (int) arguments.get(StringTable.decode(1918));
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each entry reaches the Bundle only if its key is present in the map.
    if (arguments.containsKey(StringTable.decode(1919))) {
      __result.putInt(StringTable.decode(1919), (int) arguments.get(StringTable.decode(1919)));
    }
    if (arguments.containsKey(StringTable.decode(1920))) {
      __result.putString(StringTable.decode(1920), (String) arguments.get(StringTable.decode(1920)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // The hash starts at 1 and folds in each field times 31. For id 2 and a null label, 31·1+2=33,
    // then 31·33+0=1023, and the result is 31·1023 plus the action id.
    __result = 31 * __result + getId();
    __result = 31 * __result + (getLabel() != null ? getLabel().hashCode() : 0);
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
    IntStringDirections3 that = (IntStringDirections3) object;
    // Key presence has to match before the values are compared.
    if (arguments.containsKey(StringTable.decode(1916)) != that.arguments.containsKey(StringTable.decode(1916))) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(1917)) != that.arguments.containsKey(StringTable.decode(1917))) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The action id, id and label are joined between separators taken from StringTable.
    return StringTable.decode(1922) + getActionId()
        + StringTable.decode(1923) + getId()
        + StringTable.decode(1924) + getLabel()
        + StringTable.decode(1925);
  }

  @Override
  public int getActionId() {
    return ViewIds.actionIntString;
  }
}
