/*
 * Unpacks two required strings, transaction info and a product, from a navigation Bundle into a
 * private map for the purchase success screen. fromBundle is the sole entry point, since the
 * constructor is private; it validates both values, and the getters, equals, hashCode and toString
 * all read from that map.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.product;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductPurchaseSuccessFragmentV2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MarketplaceStoreProductPurchaseSuccessFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceStoreProductPurchaseSuccessFragmentV2Args fromBundle(Bundle bundle) {
    MarketplaceStoreProductPurchaseSuccessFragmentV2Args
        __result = new MarketplaceStoreProductPurchaseSuccessFragmentV2Args();
    bundle.setClassLoader(
        MarketplaceStoreProductPurchaseSuccessFragmentV2Args.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(28824))) {
      String transactionInfo;
      transactionInfo = bundle.getString(StringTable.decode(28824));
      // Unlike a missing key, a key mapped to null gets the message from decode(28828), so the two
      // failures can be told apart.
      if (transactionInfo == null) {
        throw new IllegalArgumentException(StringTable.decode(28828));
      }
      __result.arguments.put(StringTable.decode(28824), transactionInfo);
    } else {
      throw new IllegalArgumentException(StringTable.decode(28829));
    }
    if (bundle.containsKey(StringTable.decode(28825))) {
      String product;
      product = bundle.getString(StringTable.decode(28825));
      if (product == null) {
        throw new IllegalArgumentException(StringTable.decode(28826));
      }
      __result.arguments.put(StringTable.decode(28825), product);
    } else {
      throw new IllegalArgumentException(StringTable.decode(28827));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransactionInfo() {
    return (String) arguments.get(StringTable.decode(28833));
  }

  @SuppressWarnings("unchecked")
  public String getProduct() {
    return (String) arguments.get(StringTable.decode(28832));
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
    MarketplaceStoreProductPurchaseSuccessFragmentV2Args that =
        (MarketplaceStoreProductPurchaseSuccessFragmentV2Args) object;
    // For each field, a difference in key presence (decode(28830), then decode(28831)) returns
    // false before the values are compared with null-safe equality.
    if (arguments.containsKey(StringTable.decode(28830))
        != that.arguments.containsKey(StringTable.decode(28830))) {
      return false;
    }
    if (getTransactionInfo() != null ? !getTransactionInfo().equals(that.getTransactionInfo()) : that.getTransactionInfo() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(28831))
        != that.arguments.containsKey(StringTable.decode(28831))) {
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
    // Example: transaction hash 2 and product hash 3 give 31*(31*1+2)+3 = 1026; both null give
    // 961.
    result = 31 * result + (getTransactionInfo() != null ? getTransactionInfo().hashCode() : 0);
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The transaction info comes first, then the product, each framed by fixed StringTable pieces.
    return StringTable.decode(28834)
        + getTransactionInfo() + StringTable.decode(28835)
        + getProduct() + StringTable.decode(28836);
  }
}
