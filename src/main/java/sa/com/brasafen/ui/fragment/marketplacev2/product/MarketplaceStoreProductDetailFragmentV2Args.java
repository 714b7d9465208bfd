/*
 * Reads one product identifier from a navigation Bundle into a private map and exposes it through
 * a getter, with value-based equality, hashing and a text form. Instances can only be made through
 * fromBundle, since the constructor is private.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.product;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductDetailFragmentV2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MarketplaceStoreProductDetailFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceStoreProductDetailFragmentV2Args fromBundle(Bundle bundle) {
    MarketplaceStoreProductDetailFragmentV2Args __result = new MarketplaceStoreProductDetailFragmentV2Args();
    // Setting the class loader first lets the bundle resolve any parcelled classes with this app's
    // loader when it reads values.
    bundle.setClassLoader(MarketplaceStoreProductDetailFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(69719))) {
      String productId;
      productId = bundle.getString(StringTable.decode(69719));
      __result.arguments.put(StringTable.decode(69719), productId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(69720));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getProductId() {
    return (String) arguments.get(StringTable.decode(69722));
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
    MarketplaceStoreProductDetailFragmentV2Args that = (MarketplaceStoreProductDetailFragmentV2Args) object;
    // Two instances differ if only one map holds the key from decode(69721), even before the ids
    // are compared.
    if (arguments.containsKey(StringTable.decode(69721)) != that.arguments.containsKey(StringTable.decode(69721))) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id gives 31*1+0 = 31; otherwise the result is 31 plus the string's hash.
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(69723)
        + getProductId() + StringTable.decode(69724);
  }
}
