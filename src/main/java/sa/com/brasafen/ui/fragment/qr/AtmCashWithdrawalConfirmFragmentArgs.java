/*
 * Holds one required, non-null QR string argument read from a Bundle. fromBundle rejects both a
 * missing key and a null value with IllegalArgumentException. Every other method reads the value
 * back from the private map.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class AtmCashWithdrawalConfirmFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private AtmCashWithdrawalConfirmFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AtmCashWithdrawalConfirmFragmentArgs fromBundle(Bundle bundle) {
    AtmCashWithdrawalConfirmFragmentArgs __result = new AtmCashWithdrawalConfirmFragmentArgs();
    // Lets the Bundle unmarshal its contents with the class loader that loaded this class.
    bundle.setClassLoader(AtmCashWithdrawalConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(27927))) {
      String atmQR;
      atmQR = bundle.getString(StringTable.get(27927));
      // A present key with a null value is refused, so only a non-null string is ever stored.
      if (atmQR == null) {
        throw new IllegalArgumentException(StringTable.get(27928));
      }
      __result.arguments.put(StringTable.get(27927), atmQR);
    } else {
      throw new IllegalArgumentException(StringTable.get(27929));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAtmQR() {
    return (String) arguments.get(StringTable.get(27931));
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
    AtmCashWithdrawalConfirmFragmentArgs that = (AtmCashWithdrawalConfirmFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(27930)) != that.arguments.containsKey(StringTable.get(27930))) {
      return false;
    }
    // Two null values count as equal; otherwise String.equals decides.
    if (getAtmQR() != null ? !getAtmQR().equals(that.getAtmQR()) : that.getAtmQR() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A QR string with hash h gives 31 + h; the null branch adds 0, giving 31.
    result = 31 * result + (getAtmQR() != null ? getAtmQR().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the value between two StringTable strings.
    return StringTable.get(27932) + getAtmQR()
        + StringTable.get(27933);
  }

}
