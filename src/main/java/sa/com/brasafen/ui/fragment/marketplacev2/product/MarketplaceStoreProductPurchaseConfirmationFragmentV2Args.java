/*
 * Turns a navigation Bundle carrying two strings, a cart and a product, into an argument holder
 * that cannot be changed after it is built. fromBundle validates and copies both values into a
 * private map, the getters read them back, and equals, hashCode and toString work over the same
 * two values. Instances come only from fromBundle, because the constructor is private.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.product;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductPurchaseConfirmationFragmentV2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MarketplaceStoreProductPurchaseConfirmationFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceStoreProductPurchaseConfirmationFragmentV2Args fromBundle(
      Bundle bundle) {
    MarketplaceStoreProductPurchaseConfirmationFragmentV2Args
        __result = new MarketplaceStoreProductPurchaseConfirmationFragmentV2Args();
    bundle.setClassLoader(
        MarketplaceStoreProductPurchaseConfirmationFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(57096))) {
      String marketplaceCart;
      marketplaceCart = bundle.getString(StringTable.decode(57096));
      // A key that is present but holds null is rejected with its own message, separate from the
      // missing-key message thrown further down.
      if (marketplaceCart == null) {
        throw new IllegalArgumentException(StringTable.decode(57100));
      }
      __result.arguments.put(StringTable.decode(57096), marketplaceCart);
    } else {
      throw new IllegalArgumentException(StringTable.decode(57101));
    }
    if (bundle.containsKey(StringTable.decode(57097))) {
      String product;
      product = bundle.getString(StringTable.decode(57097));
      if (product == null) {
        throw new IllegalArgumentException(StringTable.decode(57098));
      }
      __result.arguments.put(StringTable.decode(57097), product);
    } else {
      throw new IllegalArgumentException(StringTable.decode(57099));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getMarketplaceCart() {
    return (String) arguments.get(StringTable.decode(57104));
  }

  @SuppressWarnings("unchecked")
  public String getProduct() {
    return (String) arguments.get(StringTable.decode(57105));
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
    MarketplaceStoreProductPurchaseConfirmationFragmentV2Args that =
        (MarketplaceStoreProductPurchaseConfirmationFragmentV2Args) object;
    // Each field is compared in two steps: first whether both maps hold the key from
    // decode(57102), then the values with null-safe equality.
    if (arguments.containsKey(StringTable.decode(57102))
        != that.arguments.containsKey(StringTable.decode(57102))) {
      return false;
    }
    if (getMarketplaceCart() != null ? !getMarketplaceCart().equals(that.getMarketplaceCart()) : that.getMarketplaceCart() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(57103))
        != that.arguments.containsKey(StringTable.decode(57103))) {
      return false;
    }
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with multiplier 31: with both values null the result goes from 1 to 31 to 961; with
    // hashes a and b it is 961 + 31a + b.
    result = 31 * result + (getMarketplaceCart() != null ? getMarketplaceCart().hashCode() : 0);
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Places the cart and then the product between fixed text pieces taken from StringTable.
    return StringTable.decode(57106)
        + getMarketplaceCart() + StringTable.decode(57107)
        + getProduct() + StringTable.decode(57108);
  }
}
