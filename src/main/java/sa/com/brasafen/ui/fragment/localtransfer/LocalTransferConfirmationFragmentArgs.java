/*
 * Parses the two arguments of a local-transfer confirmation screen from a Bundle into a private
 * map. fromBundle checks the keys in order and throws IllegalArgumentException when a key is
 * absent or holds null, with separate messages for the two cases. The instance can then be read
 * through two getters, and it compares and hashes by those values.
 */
package sa.com.brasafen.ui.fragment.localtransfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LocalTransferConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocalTransferConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LocalTransferConfirmationFragmentArgs fromBundle(Bundle bundle) {
    LocalTransferConfirmationFragmentArgs __result = new LocalTransferConfirmationFragmentArgs();
    bundle.setClassLoader(LocalTransferConfirmationFragmentArgs.class.getClassLoader());
    // The first key is checked first, so its error wins when both keys are bad.
    if (bundle.containsKey(StringTable.decode(9499))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(9499));
      // Present but null is a distinct failure, rejected with its own message.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(9503));
      }
      __result.arguments.put(StringTable.decode(9499), transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(9504));
    }
    // Reached only when the first value was non-null and stored.
    if (bundle.containsKey(StringTable.decode(9500))) {
      String customerAccount;
      customerAccount = bundle.getString(StringTable.decode(9500));
      // The second value gets the same non-null rule as the first.
      if (customerAccount == null) {
        throw new IllegalArgumentException(StringTable.decode(9501));
      }
      __result.arguments.put(StringTable.decode(9500), customerAccount);
    } else {
      throw new IllegalArgumentException(StringTable.decode(9502));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransaction() {
    // Returns whatever the map holds under this lookup key, or null if there is no entry.
    return (String) arguments.get(StringTable.decode(9508));
  }

  @SuppressWarnings("unchecked")
  public String getCustomerAccount() {
    return (String) arguments.get(StringTable.decode(9507));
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
    LocalTransferConfirmationFragmentArgs that = (LocalTransferConfirmationFragmentArgs) object;
    // Key presence is compared before the value, so a missing entry and an entry holding null are
    // told apart.
    if (arguments.containsKey(StringTable.decode(9505)) != that.arguments.containsKey(StringTable.decode(9505))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(9506)) != that.arguments.containsKey(StringTable.decode(9506))) {
      return false;
    }
    // Null-safe: two nulls match, and a null never matches a non-null.
    if (getCustomerAccount() != null ? !getCustomerAccount().equals(that.getCustomerAccount()) : that.getCustomerAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both getters null the result is 31 and then 961; each non-null value adds its
    // String hash at its position.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    result = 31 * result + (getCustomerAccount() != null ? getCustomerAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Values are joined between decoded fragments, and a null value prints as null.
    return StringTable.decode(9509) + getTransaction()
        + StringTable.decode(9510) + getCustomerAccount()
        + StringTable.decode(9511);
  }
}
