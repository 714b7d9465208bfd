/*
 * Builds the argument object for the screen shown after a remittance receiver is created, holding
 * one required receiver String taken from a Bundle. fromBundle, the only factory, rejects a
 * missing key and a null value with separate IllegalArgumentException messages. A successful call
 * stores a non-null entry. The getter casts the entry back out of the private map, and equals,
 * hashCode and toString rely on that getter.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceReceiverCreateSuccessFragmentArgs implements NavArgs {
  /**
   * Map from decoded key to value, filled once by fromBundle and then left unchanged.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RemittanceReceiverCreateSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceReceiverCreateSuccessFragmentArgs fromBundle(Bundle bundle) {
    RemittanceReceiverCreateSuccessFragmentArgs __result = new RemittanceReceiverCreateSuccessFragmentArgs();
    // Assigning the class loader first lets the Bundle restore parcelled values with this app's
    // classes.
    bundle.setClassLoader(RemittanceReceiverCreateSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(62195))) {
      String remittanceReceiver;
      remittanceReceiver = bundle.getString(StringTable.decode(62195));
      // A key present with a null value still fails, so no null receiver is ever stored.
      if (remittanceReceiver != null) {
        __result.arguments.put(StringTable.decode(62195), remittanceReceiver);
      } else {
        throw new IllegalArgumentException(StringTable.decode(62196));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(62197));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRemittanceReceiver() {
    // Casts to String, or returns null when there is no entry under this decoded key.
    return (String) arguments.get(StringTable.decode(62199));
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
    RemittanceReceiverCreateSuccessFragmentArgs that = (RemittanceReceiverCreateSuccessFragmentArgs) object;
    // Instances holding and lacking this decoded key compare unequal before values are checked.
    if (arguments.containsKey(StringTable.decode(62198)) != that.arguments.containsKey(StringTable.decode(62198))) {
      return false;
    }
    if (getRemittanceReceiver() != null ? !getRemittanceReceiver().equals(that.getRemittanceReceiver()) : that.getRemittanceReceiver() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 + receiver.hashCode(), or 31 when the receiver is null.
    result = 31 * result + (getRemittanceReceiver() != null ? getRemittanceReceiver().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(62200) + getRemittanceReceiver()
        + StringTable.decode(62201);
  }
}
