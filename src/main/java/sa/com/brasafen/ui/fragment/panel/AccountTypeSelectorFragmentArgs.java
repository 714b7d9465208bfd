/*
 * Carries one required string argument for a navigation destination, parsed from a bundle by
 * fromBundle and read through getSelectedAccountTypes. Equality, hashing and toString all go
 * through that getter.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AccountTypeSelectorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AccountTypeSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AccountTypeSelectorFragmentArgs fromBundle(Bundle bundle) {
    AccountTypeSelectorFragmentArgs __result = new AccountTypeSelectorFragmentArgs();
    // Must come before the reads so the bundle unparcels with this app's class loader.
    bundle.setClassLoader(AccountTypeSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(3344))) {
      String selectedAccountTypes;
      selectedAccountTypes = bundle.getString(StringTable.decode(3344));
      if (selectedAccountTypes == null) {
        throw new IllegalArgumentException(StringTable.decode(3345));
      }
      __result.arguments.put(StringTable.decode(3344), selectedAccountTypes);
    } else {
      throw new IllegalArgumentException(StringTable.decode(3346));
    }
    return __result;
  }

  public String getSelectedAccountTypes() {
    return (String) arguments.get(StringTable.decode(3348));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountTypeSelectorFragmentArgs that = (AccountTypeSelectorFragmentArgs) object;
    // Instances are unequal when only one of the two maps contains this key.
    if (arguments.containsKey(StringTable.decode(3347)) != that.arguments.containsKey(StringTable.decode(3347))) {
      return false;
    }
    if (getSelectedAccountTypes() != null ? !getSelectedAccountTypes().equals(that.getSelectedAccountTypes()) : that.getSelectedAccountTypes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the result is 31 plus the string's hash, or just 31 when the getter
    // returns null.
    result = 31 * result + (getSelectedAccountTypes() != null ? getSelectedAccountTypes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(3349) + getSelectedAccountTypes()
        + StringTable.decode(3350);
  }
}
