/*
 * Navigation action that carries a label string and a boolean flag. The constructor stores both in
 * a map, and getArguments copies each entry that is present into a Bundle for the destination.
 * equals and hashCode compare the label, the flag and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MoneyRequestDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  MoneyRequestDirections(@NonNull String label, boolean enabled) {
    // The @NonNull annotation does not stop a null at runtime, so it is rejected explicitly.
    if (label == null) {
      throw new IllegalArgumentException(StringTable.decode(28364));
    }
    this.arguments.put(StringTable.decode(28362), label);
    this.arguments.put(StringTable.decode(28363), enabled);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey(StringTable.decode(28367))) {
      String label = (String) arguments.get(StringTable.decode(28367));
      __result.putString(StringTable.decode(28367), label);
    }
    if (arguments.containsKey(StringTable.decode(28368))) {
      // The flag was autoboxed when stored, so the cast unboxes it back to a primitive.
      boolean enabled = (boolean) arguments.get(StringTable.decode(28368));
      __result.putBoolean(StringTable.decode(28368), enabled);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_money_request;
  }

  @SuppressWarnings("unchecked")
  public String getLabel() {
    return (String) arguments.get(StringTable.decode(28370));
  }

  @SuppressWarnings("unchecked")
  public boolean getEnabled() {
    // Unboxes the stored value; if no entry exists under the key, this throws
    // NullPointerException.
    return (boolean) arguments.get(StringTable.decode(28369));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MoneyRequestDirections that = (MoneyRequestDirections) object;
    // Entries must be present or absent on both sides before their values are compared.
    if (arguments.containsKey(StringTable.decode(28365)) != that.arguments.containsKey(StringTable.decode(28365))) {
      return false;
    }
    // Null-safe comparison: two null labels count as equal.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(28366)) != that.arguments.containsKey(StringTable.decode(28366))) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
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
    // Combines the fields with the usual multiplier of 31, starting from 1.
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(28371) + getActionId()
        + StringTable.decode(28372) + getLabel()
        + StringTable.decode(28373) + getEnabled()
        + StringTable.decode(28374);
  }
}
