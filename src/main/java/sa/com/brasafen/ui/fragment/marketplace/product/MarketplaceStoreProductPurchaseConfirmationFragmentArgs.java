/*
 * Pulls two required string arguments, a marketplace transaction and a product, out of a
 * navigation Bundle into a private map that the getters read. The private constructor leaves
 * fromBundle as the only builder, and nothing writes the map afterwards, so the pair is fixed once
 * returned. equals and hashCode both work from the same two getter values, so equal instances hash
 * alike.
 */
package sa.com.brasafen.ui.fragment.marketplace.product;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductPurchaseConfirmationFragmentArgs
  implements NavArgs
{
  /**
   * Keyed by strings that StringTable decodes; fromBundle is the only code that puts entries here,
   * at most two.
   */
  private final HashMap arguments = new HashMap();
  
  private MarketplaceStoreProductPurchaseConfirmationFragmentArgs() {}
  
  /**
   * The first key must be present with a non-null value before the second is looked up; a missing
   * key and a null value throw with different messages, so the message shows which check failed.
   */
  public static MarketplaceStoreProductPurchaseConfirmationFragmentArgs fromBundle(Bundle bundle)
  {
    MarketplaceStoreProductPurchaseConfirmationFragmentArgs args = new MarketplaceStoreProductPurchaseConfirmationFragmentArgs();
    // Done before the first read so that unparcelling uses this class's loader.
    bundle.setClassLoader(MarketplaceStoreProductPurchaseConfirmationFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(31824);
    if (bundle.containsKey(key))
    {
      String value = bundle.getString(key);
      if (value != null)
      {
        args.arguments.put(key, value);
        key = StringTable.decode(31825);
        if (bundle.containsKey(key))
        {
          value = bundle.getString(key);
          if (value != null)
          {
            args.arguments.put(key, value);
            return args;
          }
          throw new IllegalArgumentException(StringTable.decode(31826));
        }
        throw new IllegalArgumentException(StringTable.decode(31827));
      }
      throw new IllegalArgumentException(StringTable.decode(31828));
    }
    throw new IllegalArgumentException(StringTable.decode(31829));
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Requires an exact class match rather than instanceof, so an instance of a subclass never
    // equals this one.
    if ((o != null) && (getClass() == o.getClass()))
    {
      MarketplaceStoreProductPurchaseConfirmationFragmentArgs other = (MarketplaceStoreProductPurchaseConfirmationFragmentArgs)o;
      // Key presence is compared before the value, so an entry missing on one side makes the two
      // unequal even when its getter returns null on both.
      if (arguments.containsKey(StringTable.decode(31830)) != other.arguments.containsKey(StringTable.decode(31830))) {
        return false;
      }
      if (getMarketplaceTransaction() != null ? !getMarketplaceTransaction().equals(other.getMarketplaceTransaction()) : other.getMarketplaceTransaction() != null) {
        return false;
      }
      if (arguments.containsKey(StringTable.decode(31831)) != other.arguments.containsKey(StringTable.decode(31831))) {
        return false;
      }
      return getProduct() != null ? getProduct().equals(other.getProduct()) : other.getProduct() == null;
    }
    return false;
  }
  
  public String getMarketplaceTransaction()
  {
    return (String)arguments.get(StringTable.decode(31832));
  }
  
  public String getProduct()
  {
    return (String)arguments.get(StringTable.decode(31833));
  }
  
  @Override
  public int hashCode()
  {
    int i;
    if (getMarketplaceTransaction() != null) {
      i = getMarketplaceTransaction().hashCode();
    } else {
      i = 0;
    }
    int j;
    if (getProduct() != null) {
      j = getProduct().hashCode();
    } else {
      j = 0;
    }
    return (i + 31) * 31 + j;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(StringTable.decode(31834));
    builder.append(getMarketplaceTransaction());
    builder.append(StringTable.decode(31835));
    builder.append(getProduct());
    builder.append(StringTable.decode(31836));
    return builder.toString();
  }
}
