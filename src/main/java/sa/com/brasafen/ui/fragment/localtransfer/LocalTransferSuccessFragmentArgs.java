/*
 * Builds the four arguments of a local-transfer success screen from a Bundle into a private map
 * and exposes one getter for each. fromBundle checks the keys in a fixed order and throws
 * IllegalArgumentException at the first missing key. The first and fourth values must also be
 * non-null, while fee and feeAccountName may be null. equals compares key presence and values for
 * each argument in turn, while hashCode and toString use only the getter values.
 */
package sa.com.brasafen.ui.fragment.localtransfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LocalTransferSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocalTransferSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LocalTransferSuccessFragmentArgs fromBundle(Bundle bundle) {
    LocalTransferSuccessFragmentArgs __result = new LocalTransferSuccessFragmentArgs();
    bundle.setClassLoader(LocalTransferSuccessFragmentArgs.class.getClassLoader());
    // This is the first of four keys; each block runs only if every earlier block stored its
    // value.
    if (bundle.containsKey(StringTable.decode(37841))) {
      String transactionInfo;
      transactionInfo = bundle.getString(StringTable.decode(37841));
      // A null value here fails with a different message from the absent-key case.
      if (transactionInfo == null) {
        throw new IllegalArgumentException(StringTable.decode(37849));
      }
      __result.arguments.put(StringTable.decode(37841), transactionInfo);
    } else {
      throw new IllegalArgumentException(StringTable.decode(37850));
    }
    // The fee is optional in value but not in presence: a key holding null is stored, and an
    // absent key throws.
    if (bundle.containsKey(StringTable.decode(37842))) {
      String fee;
      fee = bundle.getString(StringTable.decode(37842));
      __result.arguments.put(StringTable.decode(37842), fee);
    } else {
      throw new IllegalArgumentException(StringTable.decode(37848));
    }
    // This key follows the same rule as the fee: it must be present, and a null value is allowed.
    if (bundle.containsKey(StringTable.decode(37843))) {
      String feeAccountName;
      feeAccountName = bundle.getString(StringTable.decode(37843));
      __result.arguments.put(StringTable.decode(37843), feeAccountName);
    } else {
      throw new IllegalArgumentException(StringTable.decode(37847));
    }
    // The last key is strict again: it must be present and non-null.
    if (bundle.containsKey(StringTable.decode(37844))) {
      String localTransaction;
      localTransaction = bundle.getString(StringTable.decode(37844));
      // Reached only after the first three keys passed, so an error here means the earlier keys
      // were all valid.
      if (localTransaction == null) {
        throw new IllegalArgumentException(StringTable.decode(37845));
      }
      __result.arguments.put(StringTable.decode(37844), localTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(37846));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransactionInfo() {
    return (String) arguments.get(StringTable.decode(37858));
  }

  @SuppressWarnings("unchecked")
  public String getFee() {
    // May return null, because fromBundle stores a null fee without complaint.
    return (String) arguments.get(StringTable.decode(37855));
  }

  @SuppressWarnings("unchecked")
  public String getFeeAccountName() {
    // May also be null, for the same reason as the fee.
    return (String) arguments.get(StringTable.decode(37856));
  }

  @SuppressWarnings("unchecked")
  public String getLocalTransaction() {
    return (String) arguments.get(StringTable.decode(37857));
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
    LocalTransferSuccessFragmentArgs that = (LocalTransferSuccessFragmentArgs) object;
    // Each argument is checked for key presence first and then for its value, returning at the
    // first difference.
    if (arguments.containsKey(StringTable.decode(37851)) != that.arguments.containsKey(StringTable.decode(37851))) {
      return false;
    }
    if (getTransactionInfo() != null ? !getTransactionInfo().equals(that.getTransactionInfo()) : that.getTransactionInfo() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(37852)) != that.arguments.containsKey(StringTable.decode(37852))) {
      return false;
    }
    // Null-safe: two null fees match, while a null fee and a non-null fee differ.
    if (getFee() != null ? !getFee().equals(that.getFee()) : that.getFee() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(37853)) != that.arguments.containsKey(StringTable.decode(37853))) {
      return false;
    }
    if (getFeeAccountName() != null ? !getFeeAccountName().equals(that.getFeeAccountName()) : that.getFeeAccountName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(37854)) != that.arguments.containsKey(StringTable.decode(37854))) {
      return false;
    }
    if (getLocalTransaction() != null ? !getLocalTransaction().equals(that.getLocalTransaction()) : that.getLocalTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four values in order from a seed of 1; with all four null this gives 31, 961,
    // 29791, then 923521, and each non-null value adds its String hash at its position.
    result = 31 * result + (getTransactionInfo() != null ? getTransactionInfo().hashCode() : 0);
    result = 31 * result + (getFee() != null ? getFee().hashCode() : 0);
    result = 31 * result + (getFeeAccountName() != null ? getFeeAccountName().hashCode() : 0);
    result = 31 * result + (getLocalTransaction() != null ? getLocalTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Nulls in the optional fields print as the text null, so toString never throws on missing
    // values.
    return StringTable.decode(37859) + getTransactionInfo()
        + StringTable.decode(37860) + getFee()
        + StringTable.decode(37861) + getFeeAccountName()
        + StringTable.decode(37862) + getLocalTransaction()
        + StringTable.decode(37863);
  }
}
