/*
 * Parses a single required string argument from a navigation Bundle and exposes it through one
 * getter, with equals, hashCode and toString derived from that getter. The key must be present,
 * but its value may be null.
 */
package sa.com.brasafen.ui.fragment.marketplacev2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceHomeFragmentV2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MarketplaceHomeFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceHomeFragmentV2Args fromBundle(Bundle bundle) {
    // Only this factory can build an instance, because the constructor is private.
    MarketplaceHomeFragmentV2Args __result = new MarketplaceHomeFragmentV2Args();
    // Sets the class loader before reading, then throws IllegalArgumentException if the key is
    // absent; a null value is accepted and stored.
    bundle.setClassLoader(MarketplaceHomeFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(77488))) {
      String pagePosition;
      pagePosition = bundle.getString(StringTable.decode(77488));
      __result.arguments.put(StringTable.decode(77488), pagePosition);
    } else {
      throw new IllegalArgumentException(StringTable.decode(77489));
    }
    return __result;
  }

  /**
   * Returns the map entry under the key decoded from 77491, or null when the map holds no such
   * entry.
   */
  public String getPagePosition() {
    return (String) arguments.get(StringTable.decode(77491));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MarketplaceHomeFragmentV2Args that = (MarketplaceHomeFragmentV2Args) object;
    // An instance that holds the entry is never equal to one that lacks it, whatever the getter
    // values.
    if (arguments.containsKey(StringTable.decode(77490)) != that.arguments.containsKey(StringTable.decode(77490))) {
      return false;
    }
    if (getPagePosition() != null ? !getPagePosition().equals(that.getPagePosition()) : that.getPagePosition() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null value yields 31 * 1 + 0 = 31.
    result = 31 * result + (getPagePosition() != null ? getPagePosition().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(77492) + getPagePosition()
        + StringTable.decode(77493);
  }
}
