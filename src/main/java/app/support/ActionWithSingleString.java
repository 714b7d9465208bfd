/*
 * Navigation directions that carry a single non-null string to the destination identified by
 * ViewIds.singleStringAction. The value lives in an untyped HashMap under a key from
 * EncodedStrings.decode. getArguments, getId, equals, hashCode and toString each look it up again
 * through their own decoded key.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithSingleString implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  ActionWithSingleString(String id) {
    // A null id throws IllegalArgumentException before the map is touched.
    if (id == null) {
      throw new IllegalArgumentException(EncodedStrings.decode(40675));
    }
    this.arguments.put(EncodedStrings.decode(40674), id);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    String idKey = EncodedStrings.decode(40677);
    // Leaves the Bundle empty when the decoded key is absent, instead of storing a null string.
    if (arguments.containsKey(idKey)) {
      String id = (String) arguments.get(idKey);
      __result.putString(idKey, id);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.singleStringAction;
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get(EncodedStrings.decode(40678));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionWithSingleString that = (ActionWithSingleString) object;
    String idKey = EncodedStrings.decode(40676);
    // Key presence is compared first, so a map without the entry never equals one that holds it.
    if (arguments.containsKey(idKey) != that.arguments.containsKey(idKey)) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a null id the hash is 31 * (31 * 1 + 0) plus the action id, that is 961 plus the action
    // id.
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return EncodedStrings.decode(40679) + getActionId() + EncodedStrings.decode(40680) +
        getId() +
        EncodedStrings.decode(40681);
  }
}
