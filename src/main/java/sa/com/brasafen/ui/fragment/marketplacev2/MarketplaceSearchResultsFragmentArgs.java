/*
 * Parses two required string arguments from a navigation Bundle into a private map and returns
 * them through two getters, with equality, hashing and text form built from those getters. Both
 * keys must exist in the bundle, but their values may be null. Instances come only from
 * fromBundle, because the constructor is private.
 */
package sa.com.brasafen.ui.fragment.marketplacev2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceSearchResultsFragmentArgs implements NavArgs {
  /**
   * Written once by fromBundle and read by each getter under a decoded key.
   */
  private final HashMap arguments = new HashMap();

  private MarketplaceSearchResultsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceSearchResultsFragmentArgs fromBundle(Bundle bundle) {
    // Keys are checked in order, so when both are missing the exception describes only the first
    // one.
    MarketplaceSearchResultsFragmentArgs __result = new MarketplaceSearchResultsFragmentArgs();
    // Setting the class loader before reading lets the bundle resolve its contents with this
    // class's loader.
    bundle.setClassLoader(MarketplaceSearchResultsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(50591))) {
      String storeId;
      storeId = bundle.getString(StringTable.decode(50591));
      // A null value under a present key is stored as null rather than rejected.
      __result.arguments.put(StringTable.decode(50591), storeId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(50594));
    }
    if (bundle.containsKey(StringTable.decode(50592))) {
      String query;
      query = bundle.getString(StringTable.decode(50592));
      __result.arguments.put(StringTable.decode(50592), query);
    } else {
      throw new IllegalArgumentException(StringTable.decode(50593));
    }
    return __result;
  }

  /**
   * Returns the map entry under the key decoded from 50598, or null when the map holds no such
   * entry.
   */
  public String getStoreId() {
    return (String) arguments.get(StringTable.decode(50598));
  }

  /**
   * Returns the map entry under the key decoded from 50597, or null when the map holds no such
   * entry.
   */
  public String getQuery() {
    return (String) arguments.get(StringTable.decode(50597));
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
    MarketplaceSearchResultsFragmentArgs that = (MarketplaceSearchResultsFragmentArgs) object;
    // A difference in key presence alone makes two instances unequal, even when both getters
    // return null.
    if (arguments.containsKey(StringTable.decode(50595)) != that.arguments.containsKey(StringTable.decode(50595))) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(50596)) != that.arguments.containsKey(StringTable.decode(50596))) {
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
    // Example with both values null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961. Equal objects give
    // equal hashes because both methods read the same getters.
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(50599) + getStoreId()
        + StringTable.decode(50600) + getQuery()
        + StringTable.decode(50601);
  }
}
