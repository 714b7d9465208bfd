/*
 * Reads a required non-null transaction string and a required int type from a Bundle into a
 * private map. fromBundle validates the string first, rejecting both a missing key and a null
 * value, then checks the int, so the first failure decides which exception message appears. The
 * getters read back from the map, and equals and hashCode combine the two values in the same
 * order.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MerchantCashoutFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private MerchantCashoutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MerchantCashoutFragmentArgs fromBundle(Bundle bundle) {
    MerchantCashoutFragmentArgs __result = new MerchantCashoutFragmentArgs();
    bundle.setClassLoader(MerchantCashoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(33362))) {
      String qrTransaction;
      qrTransaction = bundle.getString(StringTable.get(33362));
      // A present key with a null value is refused here, with a message separate from the
      // absent-key branch below.
      if (qrTransaction == null) {
        throw new IllegalArgumentException(StringTable.get(33365));
      }
      __result.arguments.put(StringTable.get(33362), qrTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.get(33366));
    }
    if (bundle.containsKey(StringTable.get(33363))) {
      // Presence is checked first, since getInt would return 0 for a missing key.
      int type = bundle.getInt(StringTable.get(33363));
      __result.arguments.put(StringTable.get(33363), type);
    } else {
      throw new IllegalArgumentException(StringTable.get(33364));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getQrTransaction() {
    return (String) arguments.get(StringTable.get(33369));
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (int) arguments.get(StringTable.get(33370));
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
    MerchantCashoutFragmentArgs that = (MerchantCashoutFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(33367)) != that.arguments.containsKey(StringTable.get(33367))) {
      return false;
    }
    if (getQrTransaction() != null ? !getQrTransaction().equals(that.getQrTransaction()) : that.getQrTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(33368)) != that.arguments.containsKey(StringTable.get(33368))) {
      return false;
    }
    // Reached only once the transaction strings already match.
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getQrTransaction() != null ? getQrTransaction().hashCode() : 0);
    // Example: a string with hash h and type 3 give 31 * (31 + h) + 3, with int overflow wrapping.
    result = 31 * result + getType();
    return result;
  }

  @Override
  public String toString() {
    // Interleaves StringTable text with the string and the int type.
    return StringTable.get(33371) + getQrTransaction()
        + StringTable.get(33372) + getType()
        + StringTable.get(33373);
  }

}
