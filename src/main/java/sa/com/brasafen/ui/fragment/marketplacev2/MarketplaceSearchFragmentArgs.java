/*
 * Parses two required string arguments from a navigation Bundle into a private map and reads them
 * back through two getters. equals and hashCode combine both getter values in a fixed order. Both
 * keys must be present in the bundle, while either value may be null.
 */
package sa.com.brasafen.ui.fragment.marketplacev2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceSearchFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MarketplaceSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceSearchFragmentArgs fromBundle(Bundle bundle) {
    // The private constructor leaves this factory as the only source of instances.
    MarketplaceSearchFragmentArgs __result = new MarketplaceSearchFragmentArgs();
    // Sets the class loader first, then checks the keys in turn; the first missing key throws
    // IllegalArgumentException, and later keys are not examined.
    bundle.setClassLoader(MarketplaceSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(63227))) {
      String storeId;
      storeId = bundle.getString(StringTable.decode(63227));
      // A present key with a null value is stored as null and is not rejected.
      __result.arguments.put(StringTable.decode(63227), storeId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(63230));
    }
    if (bundle.containsKey(StringTable.decode(63228))) {
      String query;
      query = bundle.getString(StringTable.decode(63228));
      __result.arguments.put(StringTable.decode(63228), query);
    } else {
      throw new IllegalArgumentException(StringTable.decode(63229));
    }
    return __result;
  }

  /**
   * Returns the map entry under the key decoded from 63234, or null when the map holds no such
   * entry.
   */
  public String getStoreId() {
    return (String) arguments.get(StringTable.decode(63234));
  }

  /**
   * Returns the map entry under the key decoded from 63233, or null when the map holds no such
   * entry.
   */
  public String getQuery() {
    return (String) arguments.get(StringTable.decode(63233));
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
    MarketplaceSearchFragmentArgs that = (MarketplaceSearchFragmentArgs) object;
    // Each field compares key presence first and then the values null-safely, so a mismatch on the
    // first field returns before the second is examined.
    if (arguments.containsKey(StringTable.decode(63231)) != that.arguments.containsKey(StringTable.decode(63231))) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(63232)) != that.arguments.containsKey(StringTable.decode(63232))) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with both values null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961; int arithmetic wraps
    // on overflow.
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded separators with the two getter values; null values print as "null".
    return StringTable.decode(63235) + getStoreId()
        + StringTable.decode(63236) + getQuery()
        + StringTable.decode(63237);
  }
}
