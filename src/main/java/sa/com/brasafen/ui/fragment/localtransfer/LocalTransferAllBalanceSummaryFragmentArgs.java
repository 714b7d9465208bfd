/*
 * Builds the arguments of a local-transfer balance summary screen from a Bundle and exposes them
 * through three string getters. fromBundle requires all three keys to be present, in a fixed
 * order, and throws IllegalArgumentException at the first missing one. Unlike the null-checked
 * args classes, it accepts a null value for any key and stores it. equals compares key presence
 * and values, while hashCode and toString use only the getter values.
 */
package sa.com.brasafen.ui.fragment.localtransfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LocalTransferAllBalanceSummaryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocalTransferAllBalanceSummaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LocalTransferAllBalanceSummaryFragmentArgs fromBundle(Bundle bundle) {
    LocalTransferAllBalanceSummaryFragmentArgs __result = new LocalTransferAllBalanceSummaryFragmentArgs();
    bundle.setClassLoader(LocalTransferAllBalanceSummaryFragmentArgs.class.getClassLoader());
    // Only presence is required; a key mapped to null is stored as null and its getter later
    // returns null.
    if (bundle.containsKey(StringTable.decode(82518))) {
      String transfer;
      transfer = bundle.getString(StringTable.decode(82518));
      __result.arguments.put(StringTable.decode(82518), transfer);
    } else {
      throw new IllegalArgumentException(StringTable.decode(82523));
    }
    // Checked only after the first key passes, so a Bundle missing several keys reports only the
    // first missing one.
    if (bundle.containsKey(StringTable.decode(82519))) {
      String iban;
      iban = bundle.getString(StringTable.decode(82519));
      __result.arguments.put(StringTable.decode(82519), iban);
    } else {
      throw new IllegalArgumentException(StringTable.decode(82522));
    }
    // The third required key; once it is stored, the instance holds all three entries.
    if (bundle.containsKey(StringTable.decode(82520))) {
      String account;
      account = bundle.getString(StringTable.decode(82520));
      __result.arguments.put(StringTable.decode(82520), account);
    } else {
      throw new IllegalArgumentException(StringTable.decode(82521));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransfer() {
    // May return null, either because the Bundle held null or because no entry exists under this
    // lookup key.
    return (String) arguments.get(StringTable.decode(82529));
  }

  @SuppressWarnings("unchecked")
  public String getIban() {
    return (String) arguments.get(StringTable.decode(82528));
  }

  @SuppressWarnings("unchecked")
  public String getAccount() {
    return (String) arguments.get(StringTable.decode(82527));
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
    LocalTransferAllBalanceSummaryFragmentArgs that = (LocalTransferAllBalanceSummaryFragmentArgs) object;
    // Instances differ when one map has this key and the other does not, even if both getters
    // return null.
    if (arguments.containsKey(StringTable.decode(82524)) != that.arguments.containsKey(StringTable.decode(82524))) {
      return false;
    }
    if (getTransfer() != null ? !getTransfer().equals(that.getTransfer()) : that.getTransfer() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(82525)) != that.arguments.containsKey(StringTable.decode(82525))) {
      return false;
    }
    if (getIban() != null ? !getIban().equals(that.getIban()) : that.getIban() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(82526)) != that.arguments.containsKey(StringTable.decode(82526))) {
      return false;
    }
    if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // All three values combine in order, starting at 1; with all three null this gives 31, then
    // 961, then 29791.
    result = 31 * result + (getTransfer() != null ? getTransfer().hashCode() : 0);
    result = 31 * result + (getIban() != null ? getIban().hashCode() : 0);
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints any null value as the text null, so toString never throws on
    // missing values.
    return StringTable.decode(82530) + getTransfer()
        + StringTable.decode(82531) + getIban()
        + StringTable.decode(82532) + getAccount()
        + StringTable.decode(82533);
  }
}
