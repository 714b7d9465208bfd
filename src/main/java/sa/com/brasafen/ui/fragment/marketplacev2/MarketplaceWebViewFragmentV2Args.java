/*
 * Parses five required string arguments from a navigation Bundle into a private map and exposes
 * each through its own getter. equals, hashCode and toString walk those five getters in the same
 * fixed order. All five keys must be present in the bundle. Three of the values must also be
 * non-null, while the customer account and native navigation values may be null.
 */
package sa.com.brasafen.ui.fragment.marketplacev2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MarketplaceWebViewFragmentV2Args implements NavArgs {
  /**
   * Written only by fromBundle, one entry per argument, and read back by the five getters.
   */
  private final HashMap arguments = new HashMap();

  private MarketplaceWebViewFragmentV2Args() {
  }

  @SuppressWarnings("unchecked")
  public static MarketplaceWebViewFragmentV2Args fromBundle(Bundle bundle) {
    // The private constructor makes this factory the only way to build an instance.
    MarketplaceWebViewFragmentV2Args __result = new MarketplaceWebViewFragmentV2Args();
    // Setting the class loader before any read lets the bundle resolve its contents with this
    // class's loader.
    bundle.setClassLoader(MarketplaceWebViewFragmentV2Args.class.getClassLoader());
    // Checks run strictly in order, and the first failure throws IllegalArgumentException. A
    // bundle that lacks the first key therefore never has its other four keys read.
    if (bundle.containsKey(StringTable.decode(72306))) {
      String marketplaceItem;
      marketplaceItem = bundle.getString(StringTable.decode(72306));
      // This value, like the session and previous destination values, is rejected when null, with
      // a message separate from the one for a missing key.
      if (marketplaceItem == null) {
        throw new IllegalArgumentException(StringTable.decode(72317));
      }
      __result.arguments.put(StringTable.decode(72306), marketplaceItem);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72318));
    }
    if (bundle.containsKey(StringTable.decode(72307))) {
      String marketplaceSession;
      marketplaceSession = bundle.getString(StringTable.decode(72307));
      if (marketplaceSession == null) {
        throw new IllegalArgumentException(StringTable.decode(72315));
      }
      __result.arguments.put(StringTable.decode(72307), marketplaceSession);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72316));
    }
    if (bundle.containsKey(StringTable.decode(72308))) {
      String customerAccount;
      customerAccount = bundle.getString(StringTable.decode(72308));
      // This value is stored even when it is null; only a missing key is rejected.
      __result.arguments.put(StringTable.decode(72308), customerAccount);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72314));
    }
    if (bundle.containsKey(StringTable.decode(72309))) {
      String isNativeNavigation;
      // The value stays a String, not a boolean, so callers parse it themselves, and a null value
      // is stored as null.
      isNativeNavigation = bundle.getString(StringTable.decode(72309));
      __result.arguments.put(StringTable.decode(72309), isNativeNavigation);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72313));
    }
    if (bundle.containsKey(StringTable.decode(72310))) {
      String previousDestination;
      previousDestination = bundle.getString(StringTable.decode(72310));
      // Last of the three non-null checks; a bundle must pass all earlier checks before this one
      // is reached.
      if (previousDestination == null) {
        throw new IllegalArgumentException(StringTable.decode(72311));
      }
      __result.arguments.put(StringTable.decode(72310), previousDestination);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72312));
    }
    return __result;
  }

  /**
   * Returns the map entry under the key decoded from 72326, or null when the map holds no such
   * entry.
   */
  public String getMarketplaceItem() {
    return (String) arguments.get(StringTable.decode(72326));
  }

  /**
   * Returns the map entry under the key decoded from 72327, or null when the map holds no such
   * entry.
   */
  public String getMarketplaceSession() {
    return (String) arguments.get(StringTable.decode(72327));
  }

  /**
   * Returns the map entry under the key decoded from 72324, or null when the map holds no such
   * entry.
   */
  public String getCustomerAccount() {
    return (String) arguments.get(StringTable.decode(72324));
  }

  /**
   * Returns the map entry under the key decoded from 72325, or null when the map holds no such
   * entry.
   */
  public String getIsNativeNavigation() {
    return (String) arguments.get(StringTable.decode(72325));
  }

  /**
   * Returns the map entry under the key decoded from 72328, or null when the map holds no such
   * entry.
   */
  public String getPreviousDestination() {
    return (String) arguments.get(StringTable.decode(72328));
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
    MarketplaceWebViewFragmentV2Args that = (MarketplaceWebViewFragmentV2Args) object;
    // For each of the five fields, key presence is compared first and then the getter values
    // null-safely. The first mismatch returns false, so later fields are never examined.
    if (arguments.containsKey(StringTable.decode(72319)) != that.arguments.containsKey(StringTable.decode(72319))) {
      return false;
    }
    if (getMarketplaceItem() != null ? !getMarketplaceItem().equals(that.getMarketplaceItem()) : that.getMarketplaceItem() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(72320)) != that.arguments.containsKey(StringTable.decode(72320))) {
      return false;
    }
    if (getMarketplaceSession() != null ? !getMarketplaceSession().equals(that.getMarketplaceSession()) : that.getMarketplaceSession() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(72321)) != that.arguments.containsKey(StringTable.decode(72321))) {
      return false;
    }
    if (getCustomerAccount() != null ? !getCustomerAccount().equals(that.getCustomerAccount()) : that.getCustomerAccount() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(72322)) != that.arguments.containsKey(StringTable.decode(72322))) {
      return false;
    }
    if (getIsNativeNavigation() != null ? !getIsNativeNavigation().equals(that.getIsNativeNavigation()) : that.getIsNativeNavigation() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(72323)) != that.arguments.containsKey(StringTable.decode(72323))) {
      return false;
    }
    if (getPreviousDestination() != null ? !getPreviousDestination().equals(that.getPreviousDestination()) : that.getPreviousDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with all five values null: 31, 961, 29791, 923521, then 28629151. Larger inputs wrap
    // in int arithmetic. The field order matches equals and must not be rearranged by only one of
    // the two methods.
    int result = 1;
    result = 31 * result + (getMarketplaceItem() != null ? getMarketplaceItem().hashCode() : 0);
    result = 31 * result + (getMarketplaceSession() != null ? getMarketplaceSession().hashCode() : 0);
    result = 31 * result + (getCustomerAccount() != null ? getCustomerAccount().hashCode() : 0);
    result = 31 * result + (getIsNativeNavigation() != null ? getIsNativeNavigation().hashCode() : 0);
    result = 31 * result + (getPreviousDestination() != null ? getPreviousDestination().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenates decoded separators with all five getter values in declaration order; null
    // values print as "null".
    return StringTable.decode(72329) + getMarketplaceItem()
        + StringTable.decode(72330) + getMarketplaceSession()
        + StringTable.decode(72331) + getCustomerAccount()
        + StringTable.decode(72332) + getIsNativeNavigation()
        + StringTable.decode(72333) + getPreviousDestination()
        + StringTable.decode(72334);
  }
}
