/*
 * Navigation action with an int and a required label, kept in a map under StringTable keys and
 * copied into a Bundle on request. equals, hashCode and toString all read the values through the
 * getters.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntStringDirections implements NavDirections {
  private final HashMap args = new HashMap();

  /**
   * The number is stored first; a null label then aborts construction with
   * IllegalArgumentException, so no instance exists without a label.
   */
  IntStringDirections(int number, String label) {
    this.args.put(StringTable.decode(76012), number);
    if (label == null) {
      throw new IllegalArgumentException(StringTable.decode(76014));
    }
    this.args.put(StringTable.decode(76013), label);
  }

  public int getNumber() {
    return (int) this.args.get(StringTable.decode(76017));
  }

  public String getLabel() {
    return (String) this.args.get(StringTable.decode(76020));
  }

  @Override
  public int getActionId() {
    return ViewIds.actionIntString;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each value is copied only if the map holds its key, so the Bundle carries only what was
    // stored.
    if (this.args.containsKey(StringTable.decode(76018))) {
      int number = (int) this.args.get(StringTable.decode(76018));
      __result.putInt(StringTable.decode(76018), number);
    }
    if (this.args.containsKey(StringTable.decode(76019))) {
      String label = (String) this.args.get(StringTable.decode(76019));
      __result.putString(StringTable.decode(76019), label);
    }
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
    IntStringDirections that = (IntStringDirections) object;
    // Key presence must agree on both sides before the values themselves are compared.
    if (this.args.containsKey(StringTable.decode(76015)) != that.args.containsKey(StringTable.decode(76015))) {
      return false;
    }
    if (getNumber() != that.getNumber()) {
      return false;
    }
    if (this.args.containsKey(StringTable.decode(76016)) != that.args.containsKey(StringTable.decode(76016))) {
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
  public int hashCode() {
    int result = 1;
    // Standard 31-based hash over number, label and action id, where a null label adds 0. For
    // example, number 5 with a null label gives (31+5)*31*31 = 34596 plus the action id.
    result = 31 * result + getNumber();
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(76021) + getActionId()
        + StringTable.decode(76022) + getNumber()
        + StringTable.decode(76023) + getLabel()
        + StringTable.decode(76024);
  }
}
