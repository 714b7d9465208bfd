/*
 * Navigation target that carries one required item name to the destination reached through a fixed
 * action id. The constructor stores the name in a map under a string-table key. getArguments
 * copies the map's entry into a Bundle. equals, hashCode and toString are built from the name and
 * the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ItemNavDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  ItemNavDirections(String itemName) {
    // A null name is rejected here, so a constructed instance never stores null under the key used
    // below.
    if (itemName == null) {
      throw new IllegalArgumentException(StringTable.decode(48755));
    }
    this.arguments.put(StringTable.decode(48754), itemName);
  }

  @Override
  public int getActionId() {
    return ViewIds.actionItem;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The value is copied only when the map holds this key; otherwise the returned Bundle is
    // empty.
    if (arguments.containsKey(StringTable.decode(48757))) {
      String itemName = (String) arguments.get(StringTable.decode(48757));
      bundle.putString(StringTable.decode(48757), itemName);
    }
    return bundle;
  }

  @SuppressWarnings("unchecked")
  public String getName() {
    return (String) arguments.get(StringTable.decode(48758));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ItemNavDirections that = (ItemNavDirections) object;
    // Two instances differ if only one of them holds this key, before their names are even
    // compared.
    if (arguments.containsKey(StringTable.decode(48756)) != that.arguments.containsKey(StringTable.decode(48756))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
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
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(48759) + getActionId() + StringTable.decode(48760)
        + getName() + StringTable.decode(48761);
  }
}
