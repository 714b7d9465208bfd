/*
 * Reads one required string argument out of a navigation Bundle into a private map and exposes it
 * through a getter, with equals, hashCode and toString all built from that getter. fromBundle is
 * the only way to get an instance, because the constructor is private.
 */
package sa.com.brasafen.ui.fragment.marketplace.store;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreFragmentArgs implements NavArgs {
  /**
   * Holds the parsed arguments under decoded string keys; only fromBundle fills it, and nothing
   * changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private MarketplaceStoreFragmentArgs() {
  }

  /**
   * Sets the bundle's class loader before any read, then requires the key to be present and its
   * value to be non-null; either failure throws IllegalArgumentException and no instance is
   * returned.
   */
  @SuppressWarnings("unchecked")
  public static MarketplaceStoreFragmentArgs fromBundle(Bundle bundle) {
    MarketplaceStoreFragmentArgs __result = new MarketplaceStoreFragmentArgs();
    bundle.setClassLoader(MarketplaceStoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(24001))) {
      String section;
      section = bundle.getString(StringTable.decode(24001));
      if (section == null) {
        throw new IllegalArgumentException(StringTable.decode(24002));
      }
      __result.arguments.put(StringTable.decode(24001), section);
    } else {
      throw new IllegalArgumentException(StringTable.decode(24003));
    }
    return __result;
  }

  /**
   * Returns the map entry under the key decoded from 24005, or null when the map holds no such
   * entry.
   */
  public String getSection() {
    return (String) arguments.get(StringTable.decode(24005));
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
    MarketplaceStoreFragmentArgs that = (MarketplaceStoreFragmentArgs) object;
    // Two instances differ if only one of them holds an entry under this key, even before the
    // values are compared null-safely.
    if (arguments.containsKey(StringTable.decode(24004)) != that.arguments.containsKey(StringTable.decode(24004))) {
      return false;
    }
    if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null section gives 31 * 1 + 0 = 31.
    result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(24006) + getSection()
        + StringTable.decode(24007);
  }
}
