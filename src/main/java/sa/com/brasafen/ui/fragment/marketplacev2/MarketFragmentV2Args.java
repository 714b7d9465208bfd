/*
 * Parses two required string arguments from a navigation Bundle into a private map, reads them
 * back through two getters, and compares them field by field in equals and hashCode. Both keys
 * must be present, but either value may be null.
 */
package sa.com.brasafen.ui.fragment.marketplacev2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketFragmentV2Args implements NavArgs {
  /**
   * Filled only by fromBundle; each getter reads from it by a decoded key.
   */
  private final HashMap arguments = new HashMap();

  private MarketFragmentV2Args() {
  }

  /**
   * Keys are checked in order, so a bundle missing both throws for the first key and the second is
   * never read. A present key with a null value is stored as null.
   */
  @SuppressWarnings("unchecked")
  public static MarketFragmentV2Args fromBundle(Bundle bundle) {
    MarketFragmentV2Args __result = new MarketFragmentV2Args();
    bundle.setClassLoader(MarketFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(8999))) {
      String isViewViews;
      isViewViews = bundle.getString(StringTable.decode(8999));
      __result.arguments.put(StringTable.decode(8999), isViewViews);
    } else {
      throw new IllegalArgumentException(StringTable.decode(9002));
    }
    if (bundle.containsKey(StringTable.decode(9000))) {
      String viewStoreId;
      viewStoreId = bundle.getString(StringTable.decode(9000));
      __result.arguments.put(StringTable.decode(9000), viewStoreId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(9001));
    }
    return __result;
  }

  /**
   * Returns the map entry under the key decoded from 9005, or null when the map holds no such
   * entry.
   */
  public String getIsViewViews() {
    return (String) arguments.get(StringTable.decode(9005));
  }

  public String getViewStoreId() {
    return (String) arguments.get(StringTable.decode(9006));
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
    MarketFragmentV2Args that = (MarketFragmentV2Args) object;
    // For each field, key presence is compared first and then the getter values null-safely; any
    // mismatch ends the comparison early.
    if (arguments.containsKey(StringTable.decode(9003)) != that.arguments.containsKey(StringTable.decode(9003))) {
      return false;
    }
    if (getIsViewViews() != null ? !getIsViewViews().equals(that.getIsViewViews()) : that.getIsViewViews() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(9004)) != that.arguments.containsKey(StringTable.decode(9004))) {
      return false;
    }
    if (getViewStoreId() != null ? !getViewStoreId().equals(that.getViewStoreId()) : that.getViewStoreId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with both values null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961. The order of fields
    // matters, so swapping these two lines changes the hash.
    result = 31 * result + (getIsViewViews() != null ? getIsViewViews().hashCode() : 0);
    result = 31 * result + (getViewStoreId() != null ? getViewStoreId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenates decoded separators with both getter values; a null value prints as "null".
    return StringTable.decode(9007) + getIsViewViews()
        + StringTable.decode(9008) + getViewStoreId()
        + StringTable.decode(9009);
  }
}
