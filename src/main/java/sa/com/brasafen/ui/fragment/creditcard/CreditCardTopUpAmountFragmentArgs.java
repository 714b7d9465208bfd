/*
 * Carries the source-account string from a navigation Bundle in a holder with value equality.
 * Unlike a non-null argument, the key must be present but its value may be null: fromBundle throws
 * only when the key is absent. The getter can therefore return null, and equals and hashCode treat
 * null as a real value.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreditCardTopUpAmountFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreditCardTopUpAmountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CreditCardTopUpAmountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditCardTopUpAmountFragmentArgs __result = new CreditCardTopUpAmountFragmentArgs();
    // The class loader is set before any read so the bundle can unmarshal app types.
    bundle.setClassLoader(CreditCardTopUpAmountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(50444))) {
      String sourceAccount;
      sourceAccount = bundle.getString(StringTable.decode(50444));
      // No null check, so an explicit null is stored and later returned by getSourceAccount.
      __result.arguments.put(StringTable.decode(50444), sourceAccount);
    } else {
      // Even a nullable argument must be present; a missing key still throws.
      throw new IllegalArgumentException(StringTable.decode(50445));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSourceAccount() {
    return (String) arguments.get(StringTable.decode(50447));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreditCardTopUpAmountFragmentArgs that = (CreditCardTopUpAmountFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(50446)) != that.arguments.containsKey(StringTable.decode(50446))) {
      return false;
    }
    // Null on both sides counts as equal; null on one side only counts as different.
    if (getSourceAccount() != null ? !getSourceAccount().equals(that.getSourceAccount()) : that.getSourceAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null account contributes 0, giving 31; the account "a" gives 128.
    result = 31 * result + (getSourceAccount() != null ? getSourceAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null account prints as the text "null".
    return StringTable.decode(50448) + getSourceAccount()
        + StringTable.decode(50449);
  }
}
