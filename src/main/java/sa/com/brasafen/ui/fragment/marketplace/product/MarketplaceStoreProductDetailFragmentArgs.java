/*
 * Reads three required string arguments out of a navigation Bundle into a private map and exposes
 * them through title, product id and product image getters. The constructor is private, so
 * fromBundle is the only way to build an instance, and nothing writes the map after it returns, so
 * the values stay fixed. equals, hashCode and toString all read back through the getters, so they
 * see exactly the values the getters return.
 */
package sa.com.brasafen.ui.fragment.marketplace.product;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductDetailFragmentArgs
  implements NavArgs
{
  /**
   * Raw map from bundle key to String value; the getters and equals decode their keys through
   * StringTable again on every call instead of caching them.
   */
  private final HashMap arguments = new HashMap();
  
  private MarketplaceStoreProductDetailFragmentArgs() {}
  
  /**
   * Checks the keys in a fixed order and stops at the first one that is absent or holds null, each
   * case throwing with its own message; the partly filled args object is dropped when it throws,
   * so a caller never receives an instance with a value missing.
   */
  public static MarketplaceStoreProductDetailFragmentArgs fromBundle(Bundle bundle)
  {
    MarketplaceStoreProductDetailFragmentArgs args = new MarketplaceStoreProductDetailFragmentArgs();
    // Set before any read so that values unparcelled from the bundle load with this class's
    // loader.
    bundle.setClassLoader(MarketplaceStoreProductDetailFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(47023);
    if (bundle.containsKey(key))
    {
      String value = bundle.getString(key);
      if (value != null)
      {
        args.arguments.put(key, value);
        key = StringTable.decode(47024);
        if (bundle.containsKey(key))
        {
          value = bundle.getString(key);
          if (value != null)
          {
            args.arguments.put(key, value);
            key = StringTable.decode(47025);
            if (bundle.containsKey(key))
            {
              value = bundle.getString(key);
              if (value != null)
              {
                args.arguments.put(key, value);
                return args;
              }
              throw new IllegalArgumentException(StringTable.decode(47026));
            }
            throw new IllegalArgumentException(StringTable.decode(47027));
          }
          throw new IllegalArgumentException(StringTable.decode(47028));
        }
        throw new IllegalArgumentException(StringTable.decode(47029));
      }
      throw new IllegalArgumentException(StringTable.decode(47030));
    }
    throw new IllegalArgumentException(StringTable.decode(47031));
  }
  
  @Override
  public boolean equals(Object o)
  {
    boolean result = true;
    if (this == o) {
      return true;
    }
    if (o != null)
    {
      if (getClass() != o.getClass()) {
        return false;
      }
      MarketplaceStoreProductDetailFragmentArgs other = (MarketplaceStoreProductDetailFragmentArgs)o;
      if (arguments.containsKey(StringTable.decode(47032)) == other.arguments.containsKey(StringTable.decode(47032)))
      {
        if (getTitle() != null ? !getTitle().equals(other.getTitle()) : other.getTitle() != null) {
          return false;
        }
        if (arguments.containsKey(StringTable.decode(47033)) == other.arguments.containsKey(StringTable.decode(47033)))
        {
          if (getProductId() != null ? !getProductId().equals(other.getProductId()) : other.getProductId() != null) {
            return false;
          }
          if (arguments.containsKey(StringTable.decode(47034)) != other.arguments.containsKey(StringTable.decode(47034))) {
            return false;
          }
          // The last value is compared null-safely: a null image here matches only a null image on
          // the other side.
          if (getProductImage() != null) {
            result = getProductImage().equals(other.getProductImage());
          } else if (other.getProductImage() != null) {
            result = false;
          }
          return result;
        }
        return false;
      }
      return false;
    }
    return false;
  }
  
  public String getProductId()
  {
    return (String)arguments.get(StringTable.decode(47035));
  }
  
  public String getProductImage()
  {
    return (String)arguments.get(StringTable.decode(47036));
  }
  
  public String getTitle()
  {
    return (String)arguments.get(StringTable.decode(47037));
  }
  
  @Override
  public int hashCode()
  {
    int i;
    if (getTitle() != null) {
      i = getTitle().hashCode();
    } else {
      i = 0;
    }
    int j;
    if (getProductId() != null) {
      j = getProductId().hashCode();
    } else {
      j = 0;
    }
    int k;
    if (getProductImage() != null) {
      k = getProductImage().hashCode();
    } else {
      k = 0;
    }
    return ((i + 31) * 31 + j) * 31 + k;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(StringTable.decode(47038));
    builder.append(getTitle());
    builder.append(StringTable.decode(47039));
    builder.append(getProductId());
    builder.append(StringTable.decode(47040));
    builder.append(getProductImage());
    builder.append(StringTable.decode(47041));
    return builder.toString();
  }
}
