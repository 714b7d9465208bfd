/*
 * Navigation directions carrying one required string reference, stored in a map under a key from
 * StringTable and copied into a Bundle for the destination.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections8 implements NavDirections {
  private final HashMap<String, Object> arguments = new HashMap<>();

  public String getReference() {
    return (String) arguments.get(StringTable.decode(76974));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    StringArgDirections8 that = (StringArgDirections8) object;

    // Equality needs the same key presence, the same reference and the same action id; hashCode
    // uses only the last two.
    if (arguments.containsKey(StringTable.decode(76972)) != that.arguments.containsKey(StringTable.decode(76972))) {
      return false;
    }
    if (getReference() != null ? !getReference().equals(that.getReference()) : that.getReference() != null) {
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
    result = 31 * result + (getReference() != null ? getReference().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    // Fixed id, so every instance targets the same action.
    return ViewIds.actionStringArgDirections8;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The value is copied only when the key is present, so an absent key yields an empty Bundle.
    if (arguments.containsKey(StringTable.decode(76973))) {
      String reference = (String) arguments.get(StringTable.decode(76973));
      __result.putString(StringTable.decode(76973), reference);
    }
    return __result;
  }

  @Override
  public String toString() {
    return StringTable.decode(76975)
        + getActionId()
        + StringTable.decode(76976)
        + getReference()
        + StringTable.decode(76977);
  }

  StringArgDirections8(String reference) {
    // Null is rejected with IllegalArgumentException, so this constructor never puts a null value
    // in the map.
    if (reference == null) {
      throw new IllegalArgumentException(StringTable.decode(76971));
    }
    this.arguments.put(StringTable.decode(76970), reference);
  }
}
