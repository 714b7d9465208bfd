/*
 * Reads a section and a query string from a navigation Bundle into a private map read by two
 * getters. Both keys must be present, but their values are kept as they come, so either getter can
 * return null and toString then prints null. equals compares key presence and then value for each
 * key, and hashCode mixes the same two values.
 */
package sa.com.brasafen.ui.fragment.marketplace.productlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceStoreProductListFragmentArgs
  implements NavArgs
{
  /**
   * Filled only by fromBundle; after it returns, both keys are present, though their values may be
   * null.
   */
  private final HashMap arguments = new HashMap();
  
  private MarketplaceStoreProductListFragmentArgs() {}
  
  /**
   * Only key presence is enforced: a missing first key throws before the second is looked at, and
   * a missing second key throws with a different message.
   */
  public static MarketplaceStoreProductListFragmentArgs fromBundle(Bundle bundle)
  {
    MarketplaceStoreProductListFragmentArgs args = new MarketplaceStoreProductListFragmentArgs();
    bundle.setClassLoader(MarketplaceStoreProductListFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(22332);
    if (bundle.containsKey(key))
    {
      // both values may be null
      String value = bundle.getString(key);
      // Stored even when null, so containsKey stays true and equals can tell a stored null from an
      // absent key.
      args.arguments.put(key, value);
      key = StringTable.decode(22333);
      if (bundle.containsKey(key))
      {
        value = bundle.getString(key);
        args.arguments.put(key, value);
        return args;
      }
      throw new IllegalArgumentException(StringTable.decode(22334));
    }
    throw new IllegalArgumentException(StringTable.decode(22335));
  }
  
  @Override
  public boolean equals(Object o)
  {
    // Both flags start true; queryResult supplies the result only when the query is null on both
    // sides.
    boolean result = true;
    boolean queryResult = true;
    if (this == o) {
      return true;
    }
    if ((o != null) && (getClass() == o.getClass()))
    {
      MarketplaceStoreProductListFragmentArgs other = (MarketplaceStoreProductListFragmentArgs)o;
      if (arguments.containsKey(StringTable.decode(22336)) != other.arguments.containsKey(StringTable.decode(22336))) {
        return false;
      }
      if (getSection() != null) {
        result = getSection().equals(other.getSection());
      } else {
        result = other.getSection() == null;
      }
      if (!result) {
        return false;
      }
      if (arguments.containsKey(StringTable.decode(22337)) != other.arguments.containsKey(StringTable.decode(22337))) {
        return false;
      }
      // A non-null query must equal the other one; a null query matches only a null query.
      if (getQuery() != null) {
        result = getQuery().equals(other.getQuery());
      } else {
        result = queryResult;
        if (other.getQuery() != null) {
          result = false;
        }
      }
      return result;
    }
    return false;
  }
  
  public String getQuery()
  {
    return (String)arguments.get(StringTable.decode(22338));
  }
  
  public String getSection()
  {
    return (String)arguments.get(StringTable.decode(22339));
  }
  
  @Override
  public int hashCode()
  {
    int i;
    if (getSection() != null) {
      i = getSection().hashCode();
    } else {
      i = 0;
    }
    int j;
    if (getQuery() != null) {
      j = getQuery().hashCode();
    } else {
      j = 0;
    }
    return (i + 31) * 31 + j;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(StringTable.decode(22340));
    builder.append(getSection());
    builder.append(StringTable.decode(22341));
    builder.append(getQuery());
    builder.append(StringTable.decode(22342));
    return builder.toString();
  }
}
