/*
 * Reads the account string for the account-detail screen from a navigation Bundle into an
 * immutable holder. fromBundle, the only factory, requires the key to be present with a non-null
 * value and throws IllegalArgumentException otherwise. The getter, equals, hashCode and toString
 * then read the stored value back through the map.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreditCardAccountDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreditCardAccountDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreditCardAccountDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreditCardAccountDetailFragmentArgs __result = new CreditCardAccountDetailFragmentArgs();
    // Set before reading so any app class stored in the bundle can be loaded.
    bundle.setClassLoader(CreditCardAccountDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(4084))) {
      String account;
      account = bundle.getString(StringTable.decode(4084));
      // A null stored under the key is rejected with its own message, separate from the
      // missing-key case.
      if (account == null) {
        throw new IllegalArgumentException(StringTable.decode(4085));
      }
      __result.arguments.put(StringTable.decode(4084), account);
    } else {
      // There is no default account, so the bundle must always carry one.
      throw new IllegalArgumentException(StringTable.decode(4086));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccount() {
    return (String) arguments.get(StringTable.decode(4088));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreditCardAccountDetailFragmentArgs that = (CreditCardAccountDetailFragmentArgs) object;
    // Presence of the entry must match on both sides before the values are compared.
    if (arguments.containsKey(StringTable.decode(4087)) != that.arguments.containsKey(StringTable.decode(4087))) {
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
    // For example, the account "a" gives 31 * 1 + 97 = 128.
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The account text sits between two fixed pieces.
    return StringTable.decode(4089) + getAccount() + StringTable.decode(4090);
  }
}
