/*
 * Extracts the single required transaction string for the business payment confirmation screen
 * from a navigation Bundle. fromBundle validates the value and stores it in a private map.
 * getTransaction, equals, hashCode and toString all read that map through keys from
 * StringTable.decode.
 */
package sa.com.brasafen.ui.fragment.businesspayment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BusinessPaymentConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BusinessPaymentConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BusinessPaymentConfirmationFragmentArgs fromBundle(Bundle bundle) {
    BusinessPaymentConfirmationFragmentArgs __result = new BusinessPaymentConfirmationFragmentArgs();
    // The class loader is set before reading, so unparceling uses this app's classes.
    bundle.setClassLoader(BusinessPaymentConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(72085))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(72085));
      // A key that is present but holds null is rejected here, so a stored transaction is never
      // null. An absent key is rejected in the else branch instead.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(72086));
      }
      __result.arguments.put(StringTable.decode(72085), transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(72087));
    }
    return __result;
  }

  public String getTransaction() {
    return (String) arguments.get(StringTable.decode(72089));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BusinessPaymentConfirmationFragmentArgs that = (BusinessPaymentConfirmationFragmentArgs) object;
    // Instances whose maps disagree on holding this key compare unequal before the values are
    // checked.
    if (arguments.containsKey(StringTable.decode(72088)) != that.arguments.containsKey(StringTable.decode(72088))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A one-field hash: a transaction of "A" (hash 65) gives 31 + 65 = 96, and null gives 31.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(72090) + getTransaction() + StringTable.decode(72091);
  }
}
