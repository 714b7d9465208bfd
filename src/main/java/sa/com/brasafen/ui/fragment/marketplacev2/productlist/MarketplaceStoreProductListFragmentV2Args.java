/*
 * Unpacks four navigation arguments for a store product list (store id, parent category id,
 * category name and a featured flag) from a Bundle into a private map. fromBundle requires every
 * key to be present and throws IllegalArgumentException otherwise; the getters read values back
 * from the map, and equals, hashCode and toString combine all four in the same order. The
 * constructor is private, so fromBundle is the way to obtain an instance.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.productlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductListFragmentV2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MarketplaceStoreProductListFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceStoreProductListFragmentV2Args fromBundle(Bundle bundle) {
    MarketplaceStoreProductListFragmentV2Args __result = new MarketplaceStoreProductListFragmentV2Args();
    bundle.setClassLoader(MarketplaceStoreProductListFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(73335))) {
      String storeId;
      storeId = bundle.getString(StringTable.decode(73335));
      __result.arguments.put(StringTable.decode(73335), storeId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(73342));
    }
    if (bundle.containsKey(StringTable.decode(73336))) {
      String categoryParentId;
      categoryParentId = bundle.getString(StringTable.decode(73336));
      __result.arguments.put(StringTable.decode(73336), categoryParentId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(73341));
    }
    if (bundle.containsKey(StringTable.decode(73337))) {
      String categoryName;
      categoryName = bundle.getString(StringTable.decode(73337));
      __result.arguments.put(StringTable.decode(73337), categoryName);
    } else {
      throw new IllegalArgumentException(StringTable.decode(73340));
    }
    if (bundle.containsKey(StringTable.decode(73338))) {
      boolean isFeatured;
      // The key is known to be present here, so getBoolean returns false only when the stored
      // value is not a boolean; the result is boxed when it is put into the map.
      isFeatured = bundle.getBoolean(StringTable.decode(73338));
      __result.arguments.put(StringTable.decode(73338), isFeatured);
    } else {
      throw new IllegalArgumentException(StringTable.decode(73339));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getStoreId() {
    return (String) arguments.get(StringTable.decode(73350));
  }

  @SuppressWarnings("unchecked")
  public String getCategoryParentId() {
    return (String) arguments.get(StringTable.decode(73348));
  }

  @SuppressWarnings("unchecked")
  public String getCategoryName() {
    return (String) arguments.get(StringTable.decode(73347));
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFeatured() {
    // The map holds a boxed Boolean, which this cast unboxes to the primitive result.
    return (boolean) arguments.get(StringTable.decode(73349));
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
    MarketplaceStoreProductListFragmentV2Args that = (MarketplaceStoreProductListFragmentV2Args) object;
    // Each of the four fields is checked first for key presence, then for value; the strings use
    // null-safe equals, and the flag uses != because it is primitive.
    if (arguments.containsKey(StringTable.decode(73343)) != that.arguments.containsKey(StringTable.decode(73343))) {
      return false;
    }
    if (getStoreId() != null ? !getStoreId().equals(that.getStoreId()) : that.getStoreId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(73344)) != that.arguments.containsKey(StringTable.decode(73344))) {
      return false;
    }
    if (getCategoryParentId() != null ? !getCategoryParentId().equals(that.getCategoryParentId()) : that.getCategoryParentId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(73345)) != that.arguments.containsKey(StringTable.decode(73345))) {
      return false;
    }
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(73346)) != that.arguments.containsKey(StringTable.decode(73346))) {
      return false;
    }
    if (getIsFeatured() != that.getIsFeatured()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
    result = 31 * result + (getCategoryParentId() != null ? getCategoryParentId().hashCode() : 0);
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    // Example: all three strings null and the flag true give 1 → 31 → 961 → 29791, then 31*29791+1
    // = 923522.
    result = 31 * result + (getIsFeatured() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins the four values in declaration order, with fixed StringTable pieces between them and a
    // closing piece after the flag.
    return StringTable.decode(73351)
        + getStoreId() + StringTable.decode(73352)
        + getCategoryParentId() + StringTable.decode(73353)
        + getCategoryName() + StringTable.decode(73354)
        + getIsFeatured()
        + StringTable.decode(73355);
  }
}
