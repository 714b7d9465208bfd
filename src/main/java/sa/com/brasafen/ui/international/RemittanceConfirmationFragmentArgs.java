/*
 * Reads the two required String arguments of the remittance confirmation screen, a transaction and
 * an analytics value, out of a Bundle into a value object. fromBundle is the sole factory; it
 * checks each key in turn and throws IllegalArgumentException on the first that is missing or
 * mapped to null. A returned instance therefore holds both entries. Getters read from the private
 * map, and equals, hashCode and toString build on those getters in the order transaction, then
 * analytics.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceConfirmationFragmentArgs implements NavArgs {
  /**
   * Maps each decoded key to its String value; written only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RemittanceConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceConfirmationFragmentArgs fromBundle(Bundle bundle) {
    RemittanceConfirmationFragmentArgs __result = new RemittanceConfirmationFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel with this app's classes.
    bundle.setClassLoader(RemittanceConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(82146))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(82146));
      // Beyond the presence check, a key that exists but maps to null is rejected, so the
      // transaction is never stored as null.
      if (transaction != null) {
        __result.arguments.put(StringTable.decode(82146), transaction);
      } else {
        throw new IllegalArgumentException(StringTable.decode(82150));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(82151));
    }
    // The analytics key is checked only after the transaction passed, so a bundle missing both
    // reports the transaction error.
    if (bundle.containsKey(StringTable.decode(82147))) {
      String remittanceAnalytics;
      remittanceAnalytics = bundle.getString(StringTable.decode(82147));
      if (remittanceAnalytics != null) {
        __result.arguments.put(StringTable.decode(82147), remittanceAnalytics);
      } else {
        throw new IllegalArgumentException(StringTable.decode(82148));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(82149));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransaction() {
    // Casts to String; yields null when the map lacks an entry under this decoded key.
    return (String) arguments.get(StringTable.decode(82155));
  }

  @SuppressWarnings("unchecked")
  public String getRemittanceAnalytics() {
    return (String) arguments.get(StringTable.decode(82154));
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
    RemittanceConfirmationFragmentArgs that = (RemittanceConfirmationFragmentArgs) object;
    // Key presence on each side is compared before the values, so a map holding the key with null
    // differs from one lacking it.
    if (arguments.containsKey(StringTable.decode(82152)) != that.arguments.containsKey(StringTable.decode(82152))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(82153)) != that.arguments.containsKey(StringTable.decode(82153))) {
      return false;
    }
    if (getRemittanceAnalytics() != null ? !getRemittanceAnalytics().equals(that.getRemittanceAnalytics()) : that.getRemittanceAnalytics() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: transaction hash t and analytics hash a give 31*(31*1+t)+a, that is 961+31t+a, with
    // int overflow wrapping.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    result = 31 * result + (getRemittanceAnalytics() != null ? getRemittanceAnalytics().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Places the decoded literals around both getter values; a null value prints as "null".
    return StringTable.decode(82156) + getTransaction()
        + StringTable.decode(82157) + getRemittanceAnalytics()
        + StringTable.decode(82158);
  }
}
