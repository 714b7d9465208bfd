/*
 * Takes two required strings, transaction info and a product, from a navigation Bundle and keeps
 * them in a private map behind two getters. fromBundle is the only builder, since the constructor
 * is private, and it either returns an instance with both values set or throws. equals, hashCode
 * and toString all derive from the two getter values.
 */
package sa.com.brasafen.ui.fragment.marketplace.product;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductPurchaseSuccessFragmentArgs
  implements NavArgs
{
  /**
   * Holds at most the two entries fromBundle puts; there are no setters, so it never changes after
   * that.
   */
  private final HashMap arguments = new HashMap();
  
  private MarketplaceStoreProductPurchaseSuccessFragmentArgs() {}
  
  /**
   * Each key is checked first for presence and then for a non-null value, in a fixed order; any
   * failure throws IllegalArgumentException with a message specific to that check, and no instance
   * is returned.
   */
  public static MarketplaceStoreProductPurchaseSuccessFragmentArgs fromBundle(Bundle bundle)
  {
    MarketplaceStoreProductPurchaseSuccessFragmentArgs args = new MarketplaceStoreProductPurchaseSuccessFragmentArgs();
    // Fixes the loader before anything is read from the bundle.
    bundle.setClassLoader(MarketplaceStoreProductPurchaseSuccessFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(29271);
    if (bundle.containsKey(key))
    {
      String value = bundle.getString(key);
      if (value != null)
      {
        args.arguments.put(key, value);
        key = StringTable.decode(29272);
        if (bundle.containsKey(key))
        {
          value = bundle.getString(key);
          if (value != null)
          {
            args.arguments.put(key, value);
            return args;
          }
          throw new IllegalArgumentException(StringTable.decode(29273));
        }
        throw new IllegalArgumentException(StringTable.decode(29274));
      }
      throw new IllegalArgumentException(StringTable.decode(29275));
    }
    throw new IllegalArgumentException(StringTable.decode(29276));
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Rejects null and any object whose runtime class differs, subclasses included.
    if ((o != null) && (getClass() == o.getClass()))
    {
      MarketplaceStoreProductPurchaseSuccessFragmentArgs other = (MarketplaceStoreProductPurchaseSuccessFragmentArgs)o;
      if (arguments.containsKey(StringTable.decode(29277)) != other.arguments.containsKey(StringTable.decode(29277))) {
        return false;
      }
      if (getTransactionInfo() != null ? !getTransactionInfo().equals(other.getTransactionInfo()) : other.getTransactionInfo() != null) {
        return false;
      }
      if (arguments.containsKey(StringTable.decode(29278)) != other.arguments.containsKey(StringTable.decode(29278))) {
        return false;
      }
      // The final field is compared null-safely, so null matches only null.
      return getProduct() != null ? getProduct().equals(other.getProduct()) : other.getProduct() == null;
    }
    return false;
  }
  
  public String getProduct()
  {
    return (String)arguments.get(StringTable.decode(29279));
  }
  
  public String getTransactionInfo()
  {
    return (String)arguments.get(StringTable.decode(29280));
  }
  
  @Override
  public int hashCode()
  {
    int i;
    if (getTransactionInfo() != null) {
      i = getTransactionInfo().hashCode();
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
    builder.append(StringTable.decode(29281));
    builder.append(getTransactionInfo());
    builder.append(StringTable.decode(29282));
    builder.append(getProduct());
    builder.append(StringTable.decode(29283));
    return builder.toString();
  }
}
