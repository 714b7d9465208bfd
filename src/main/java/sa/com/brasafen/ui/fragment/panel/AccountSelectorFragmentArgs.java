/*
 * Holds the arguments of a navigation destination in a private map that only fromBundle fills and
 * typed getters read back. fromBundle requires two string entries and rejects a null value for the
 * first one. It takes a boolean that falls back to false when its key is absent. equals, hashCode
 * and toString are all built from the getters and from key presence in the map.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AccountSelectorFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed values keyed by strings from StringTable; the private constructor leaves it
   * empty until fromBundle writes to it.
   */
  private final HashMap arguments = new HashMap();

  private AccountSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AccountSelectorFragmentArgs fromBundle(Bundle bundle) {
    AccountSelectorFragmentArgs __result = new AccountSelectorFragmentArgs();
    // Set before any read so the bundle can unparcel its contents with this app's class loader.
    bundle.setClassLoader(AccountSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(62417))) {
      String accounts;
      accounts = bundle.getString(StringTable.decode(62417));
      if (accounts == null) {
        throw new IllegalArgumentException(StringTable.decode(62421));
      }
      __result.arguments.put(StringTable.decode(62417), accounts);
    } else {
      throw new IllegalArgumentException(StringTable.decode(62422));
    }
    if (bundle.containsKey(StringTable.decode(62418))) {
      String amount;
      amount = bundle.getString(StringTable.decode(62418));
      // Unlike the first entry, a null value here is accepted and stored as null.
      __result.arguments.put(StringTable.decode(62418), amount);
    } else {
      throw new IllegalArgumentException(StringTable.decode(62420));
    }
    if (bundle.containsKey(StringTable.decode(62419))) {
      boolean feePayment;
      feePayment = bundle.getBoolean(StringTable.decode(62419));
      __result.arguments.put(StringTable.decode(62419), feePayment);
    } else {
      __result.arguments.put(StringTable.decode(62419), false);
    }
    return __result;
  }

  public String getAccounts() {
    return (String) arguments.get(StringTable.decode(62426));
  }

  public String getAmount() {
    return (String) arguments.get(StringTable.decode(62427));
  }

  @SuppressWarnings("unchecked")
  public boolean getFeePayment() {
    // Unboxing cast: if the map has no entry for the looked-up key, it throws NullPointerException
    // instead of returning false.
    return (boolean) arguments.get(StringTable.decode(62428));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountSelectorFragmentArgs that = (AccountSelectorFragmentArgs) object;
    // Instances differ as soon as one map contains the key and the other does not, even before any
    // values are compared.
    if (arguments.containsKey(StringTable.decode(62423)) != that.arguments.containsKey(StringTable.decode(62423))) {
      return false;
    }
    if (getAccounts() != null ? !getAccounts().equals(that.getAccounts()) : that.getAccounts() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(62424)) != that.arguments.containsKey(StringTable.decode(62424))) {
      return false;
    }
    if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(62425)) != that.arguments.containsKey(StringTable.decode(62425))) {
      return false;
    }
    if (getFeePayment() != that.getFeePayment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the fields in with multiplier 31, starting from 1; with both strings null and
    // getFeePayment true, the steps give 31, 961, then 29792.
    result = 31 * result + (getAccounts() != null ? getAccounts().hashCode() : 0);
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    result = 31 * result + (getFeePayment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(62429) + getAccounts()
        + StringTable.decode(62430) + getAmount()
        + StringTable.decode(62431) + getFeePayment()
        + StringTable.decode(62432);
  }
}
