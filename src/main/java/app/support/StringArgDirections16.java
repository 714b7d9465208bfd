/*
 * Navigation directions carrying one required query string in a HashMap under a decoded key. The
 * constructor rejects null with IllegalArgumentException, and getArguments, equals, hashCode and
 * toString are built from that single value and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections16 implements NavDirections {
  private final HashMap values;

  /**
   * The null check runs after the map is created but before anything is stored, so a rejected call
   * stores nothing.
   */
  StringArgDirections16(String query) {
    values = new HashMap();
    if (query == null) {
      throw new IllegalArgumentException(StringTable.decode(40147));
    }
    values.put(StringTable.decode(40146), query);
  }

  @SuppressWarnings("unchecked")
  public String getQuery() {
    return (String) values.get(StringTable.decode(40150));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    StringArgDirections16 that = (StringArgDirections16) object;
    // The key must be present in both maps or in neither before the query values are compared
    // null-safely.
    if (values.containsKey(StringTable.decode(40148)) != that.values.containsKey(StringTable.decode(40148))) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_query;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Copies the query only when its key is present, so the Bundle holds zero or one entry.
    if (values.containsKey(StringTable.decode(40149))) {
      String query = (String) values.get(StringTable.decode(40149));
      __result.putString(StringTable.decode(40149), query);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null query, the hash is 31*31 + actionId = 961 + actionId.
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(40151) + getActionId() + StringTable.decode(40152)
        + getQuery() + StringTable.decode(40153);
  }
}
