/*
 * Navigation directions that carry a name and a count for the action id in ViewIds.paramsId, kept
 * in a raw HashMap whose keys come from StringTable. Each method decodes its own key ids, so a
 * value is read back only where those keys match the stored ones.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ParamDirections2 implements NavDirections {
  private final HashMap values = new HashMap();

  /**
   * The name is not null-checked and may be stored as null; count is boxed to Integer.
   */
  ParamDirections2(String name, int count) {
                values.put(StringTable.decode(56201), name);
    this.values.put(StringTable.decode(56202), count);
  }

  public int getCount() {
    // Unboxes the stored Integer. If the lookup finds nothing, casting null to int throws
    // NullPointerException, and hashCode, equals and toString inherit that through this call.
    return (int) values.get(StringTable.decode(56208));
  }

  @SuppressWarnings("unchecked")
  public String getName() {
    return (String) values.get(StringTable.decode(56207));
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return ViewIds.paramsId;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey(StringTable.decode(56205))) {
      __result.putString(StringTable.decode(56205), (String) values.get(StringTable.decode(56205)));
    }
    if (values.containsKey(StringTable.decode(56206))) {
      __result.putInt(StringTable.decode(56206), (int) values.get(StringTable.decode(56206)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Example: name null and count 3 give (31 * 31 + 3) * 31 = 29884, and the action id is added
    // to that.
    int result = 1;
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getCount();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    ParamDirections2 that = (ParamDirections2) o;
    if (values.containsKey(StringTable.decode(56203)) != that.values.containsKey(StringTable.decode(56203))) {
        return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
    }
    if (values.containsKey(StringTable.decode(56204)) != that.values.containsKey(StringTable.decode(56204))) {
        return false;
    }
    if (getCount() != that.getCount()) {
        return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public String toString() {
    return StringTable.decode(56209)
        + getActionId()
        + StringTable.decode(56210)
        + getName()
        + StringTable.decode(56211)
        + getCount()
        + StringTable.decode(56212);
  }
}
