/*
 * Holds a single navigation argument, a subscription id. fromBundle reads it as a required,
 * non-null String into the arguments map, and getSubscriptionId, equals, hashCode and toString
 * read it back from that map.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CardFeeTransactionsListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CardFeeTransactionsListFragmentArgs() {
  }

  /**
   * Fails fast: a missing key or a null string both throw IllegalArgumentException, so a returned
   * instance always holds a non-null value. Setting the class loader first lets the bundle
   * unparcel its contents.
   */
  public static CardFeeTransactionsListFragmentArgs fromBundle(Bundle bundle) {
    CardFeeTransactionsListFragmentArgs __result = new CardFeeTransactionsListFragmentArgs();
    bundle.setClassLoader(CardFeeTransactionsListFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(70239);
    if (bundle.containsKey(key)) {
      String subscriptionId;
      subscriptionId = bundle.getString(key);
      if (subscriptionId == null) {
        throw new IllegalArgumentException(StringTable.decode(70240));
      }
      __result.arguments.put(key, subscriptionId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(70241));
    }
    return __result;
  }

  public String getSubscriptionId() {
    return (String) arguments.get(StringTable.decode(70243));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CardFeeTransactionsListFragmentArgs that = (CardFeeTransactionsListFragmentArgs) object;
    String key = StringTable.decode(70242);
    if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    // Compares the two ids with a null-safe equals.
    if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the id's hash, or 0 when it is null, which keeps the hash consistent
    // with equals.
    result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(70244) + getSubscriptionId()
        + StringTable.decode(70245);
  }
}
