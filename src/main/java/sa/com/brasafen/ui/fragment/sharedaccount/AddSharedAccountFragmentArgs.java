/*
 * Rebuilds the navigation arguments of a shared-account screen from a Bundle and exposes them as a
 * small value object. fromBundle is the only way to get an instance, since the constructor is
 * private; it copies the single String entry into the private arguments map, or throws when the
 * key is absent. The getter, equals, hashCode and toString all read back through that map.
 */
package sa.com.brasafen.ui.fragment.sharedaccount;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AddSharedAccountFragmentArgs implements NavArgs {
  /**
   * Raw map from decoded key to value; filled only inside fromBundle and not changed afterward.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AddSharedAccountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AddSharedAccountFragmentArgs fromBundle(Bundle bundle) {
    AddSharedAccountFragmentArgs __result = new AddSharedAccountFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its values with this app's
    // classes.
    bundle.setClassLoader(AddSharedAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(6459))) {
      String customerAccount;
      // Only presence is checked, not null: a key mapped to null is stored as null rather than
      // rejected.
      customerAccount = bundle.getString(StringTable.decode(6459));
      __result.arguments.put(StringTable.decode(6459), customerAccount);
    } else {
      // A missing key fails fast with IllegalArgumentException instead of yielding an instance
      // with no entry.
      throw new IllegalArgumentException(StringTable.decode(6460));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCustomerAccount() {
    // Casts the map entry to String; returns null when the map has no entry under this decoded
    // key.
    return (String) arguments.get(StringTable.decode(6462));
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
    AddSharedAccountFragmentArgs that = (AddSharedAccountFragmentArgs) object;
    // Two instances differ if only one map holds this decoded key, even when both getters return
    // null.
    if (arguments.containsKey(StringTable.decode(6461)) != that.arguments.containsKey(StringTable.decode(6461))) {
      return false;
    }
    if (getCustomerAccount() != null ? !getCustomerAccount().equals(that.getCustomerAccount()) : that.getCustomerAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in with multiplier 31; a null account adds 0, so the result is then
    // 31.
    result = 31 * result + (getCustomerAccount() != null ? getCustomerAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(6463) + getCustomerAccount()
        + StringTable.decode(6464);
  }
}
