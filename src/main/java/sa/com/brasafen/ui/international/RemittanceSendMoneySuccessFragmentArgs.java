/*
 * Builds an immutable holder for three string arguments read from a navigation Bundle: a
 * remittance transaction, a fee and a fee account name. fromBundle requires all three keys to be
 * present, but only the transaction must be non-null; the fee and account name may be stored as
 * null. Each value lives in a private map under a key from StringTable.decode. Getters read the
 * map by key, and equals, hashCode and toString are derived from the getters, so two instances
 * holding the same three strings compare equal and hash the same.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceSendMoneySuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from decoded key strings to string values; it is written only in fromBundle, so an
   * instance does not change after it is built.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that instances exist only through fromBundle.
   */
  private RemittanceSendMoneySuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceSendMoneySuccessFragmentArgs fromBundle(Bundle bundle) {
    RemittanceSendMoneySuccessFragmentArgs __result = new RemittanceSendMoneySuccessFragmentArgs();
    // The class loader is set before reading so that bundle contents can be unparcelled with this
    // app's classes.
    bundle.setClassLoader(RemittanceSendMoneySuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(63383))) {
      String remittanceTransaction;
      remittanceTransaction = bundle.getString(StringTable.decode(63383));
      // Only the transaction is checked for null; a present key that holds null fails here with
      // IllegalArgumentException.
      if (remittanceTransaction == null) {
        throw new IllegalArgumentException(StringTable.decode(63388));
      }
      __result.arguments.put(StringTable.decode(63383), remittanceTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(63389));
    }
    if (bundle.containsKey(StringTable.decode(63384))) {
      String fee;
      // Unlike the transaction, a present fee key may hold null, and that null is stored as is.
      fee = bundle.getString(StringTable.decode(63384));
      __result.arguments.put(StringTable.decode(63384), fee);
    } else {
      // A missing fee key fails even though a null fee value is accepted.
      throw new IllegalArgumentException(StringTable.decode(63387));
    }
    if (bundle.containsKey(StringTable.decode(63385))) {
      String feeAccountName;
      // The account name follows the same rule as the fee: the key is required, but the value may
      // be null.
      feeAccountName = bundle.getString(StringTable.decode(63385));
      __result.arguments.put(StringTable.decode(63385), feeAccountName);
    } else {
      throw new IllegalArgumentException(StringTable.decode(63386));
    }
    return __result;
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
    RemittanceSendMoneySuccessFragmentArgs that = (RemittanceSendMoneySuccessFragmentArgs) object;
    // Equality first requires both maps to agree on whether this key is present, then compares
    // each value with a null-safe equals.
    if (arguments.containsKey(StringTable.decode(63390)) != that.arguments.containsKey(StringTable.decode(63390))) {
      return false;
    }
    if (getRemittanceTransaction() != null ? !getRemittanceTransaction().equals(that.getRemittanceTransaction()) : that.getRemittanceTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(63391)) != that.arguments.containsKey(StringTable.decode(63391))) {
      return false;
    }
    // Two null fees count as equal; a null fee against a non-null one does not.
    if (getFee() != null ? !getFee().equals(that.getFee()) : that.getFee() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(63392)) != that.arguments.containsKey(StringTable.decode(63392))) {
      return false;
    }
    if (getFeeAccountName() != null ? !getFeeAccountName().equals(that.getFeeAccountName()) : that.getFeeAccountName() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three hashes with multiplier 31, using 0 for null, so for example all-null
    // values give ((1 * 31) * 31) * 31 = 29791.
    result = 31 * result + (getRemittanceTransaction() != null ? getRemittanceTransaction().hashCode() : 0);
    result = 31 * result + (getFee() != null ? getFee().hashCode() : 0);
    result = 31 * result + (getFeeAccountName() != null ? getFeeAccountName().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Concatenates decoded text pieces around the three getter results; a null value appears as
    // the text "null".
    return StringTable.decode(63396)
        + getRemittanceTransaction()
        + StringTable.decode(63397) + getFee()
        + StringTable.decode(63398) + getFeeAccountName()
        + StringTable.decode(63399);
  }

  @SuppressWarnings("unchecked")
  public String getFee() {
    // Returns null both when the fee was stored as null and when the map has no entry under this
    // key.
    return (String) arguments.get(StringTable.decode(63393));
  }

  @SuppressWarnings("unchecked")
  public String getFeeAccountName() {
    return (String) arguments.get(StringTable.decode(63394));
  }

  @SuppressWarnings("unchecked")
  public String getRemittanceTransaction() {
    return (String) arguments.get(StringTable.decode(63395));
  }
}
