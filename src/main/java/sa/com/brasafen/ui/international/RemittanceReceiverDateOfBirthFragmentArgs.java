/*
 * Reads the transaction and purpose-of-transfer id Strings for the receiver date-of-birth screen
 * from a Bundle. fromBundle is the sole factory; it validates the transaction first, then the
 * purpose id, throwing IllegalArgumentException as soon as either key is missing or mapped to
 * null. Both entries are therefore non-null in any returned instance. Getters cast values back out
 * of the private map, and equals, hashCode and toString combine the two getters in that order.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceReceiverDateOfBirthFragmentArgs implements NavArgs {
  /**
   * Holds decoded key to String value; written only inside fromBundle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RemittanceReceiverDateOfBirthFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceReceiverDateOfBirthFragmentArgs fromBundle(Bundle bundle) {
    RemittanceReceiverDateOfBirthFragmentArgs __result = new RemittanceReceiverDateOfBirthFragmentArgs();
    // The class loader is set before any read so parcelled data restores with this app's classes.
    bundle.setClassLoader(RemittanceReceiverDateOfBirthFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(54485))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(54485));
      // A present key mapped to null throws too, with a different message from the missing-key
      // case.
      if (transaction != null) {
        __result.arguments.put(StringTable.decode(54485), transaction);
      } else {
        throw new IllegalArgumentException(StringTable.decode(54489));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(54490));
    }
    // Reached only when the transaction passed, so a bundle missing both reports the transaction
    // error first.
    if (bundle.containsKey(StringTable.decode(54486))) {
      String purposeTransferId;
      purposeTransferId = bundle.getString(StringTable.decode(54486));
      if (purposeTransferId != null) {
        __result.arguments.put(StringTable.decode(54486), purposeTransferId);
      } else {
        throw new IllegalArgumentException(StringTable.decode(54487));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(54488));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransaction() {
    // Yields null when the map has no entry under this decoded key.
    return (String) arguments.get(StringTable.decode(54494));
  }

  @SuppressWarnings("unchecked")
  public String getPurposeTransferId() {
    // Cast to String; null when nothing is stored under this decoded key.
    return (String) arguments.get(StringTable.decode(54493));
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
    RemittanceReceiverDateOfBirthFragmentArgs that = (RemittanceReceiverDateOfBirthFragmentArgs) object;
    // Key presence is compared per field before the value, in the same order fromBundle fills the
    // map.
    if (arguments.containsKey(StringTable.decode(54491)) != that.arguments.containsKey(StringTable.decode(54491))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(54492)) != that.arguments.containsKey(StringTable.decode(54492))) {
      return false;
    }
    if (getPurposeTransferId() != null ? !getPurposeTransferId().equals(that.getPurposeTransferId()) : that.getPurposeTransferId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    // Example: transaction hash t and purpose id hash p combine as 31*(31+t)+p, which is
    // 961+31t+p, wrapping on int overflow.
    result = 31 * result + (getPurposeTransferId() != null ? getPurposeTransferId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Places decoded literals around the two values; a null getter result prints as "null".
    return StringTable.decode(54495) + getTransaction()
        + StringTable.decode(54496) + getPurposeTransferId()
        + StringTable.decode(54497);
  }
}
