/*
 * Pulls the required transaction info string for the business payment success screen out of a
 * navigation Bundle and keeps it in a private map. fromBundle is the sole factory and throws
 * IllegalArgumentException when the key is missing or its value is null. The getter, equals,
 * hashCode and toString read the map through keys from StringTable.decode.
 */
package sa.com.brasafen.ui.fragment.businesspayment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BusinessPaymentSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BusinessPaymentSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BusinessPaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
    BusinessPaymentSuccessFragmentArgs __result = new BusinessPaymentSuccessFragmentArgs();
    // The class loader is set first so that reading the Bundle unparcels with the app's loader.
    bundle.setClassLoader(BusinessPaymentSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(6899))) {
      String transactionInfo;
      transactionInfo = bundle.getString(StringTable.decode(6899));
      // A present key with a null value is refused as well, so only non-null transaction info is
      // ever stored.
      if (transactionInfo == null) {
        throw new IllegalArgumentException(StringTable.decode(6900));
      }
      __result.arguments.put(StringTable.decode(6899), transactionInfo);
    } else {
      throw new IllegalArgumentException(StringTable.decode(6901));
    }
    return __result;
  }

  public String getTransactionInfo() {
    return (String) arguments.get(StringTable.decode(6903));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BusinessPaymentSuccessFragmentArgs that = (BusinessPaymentSuccessFragmentArgs) object;
    // A mismatch in whether each map holds this key makes the instances unequal.
    if (arguments.containsKey(StringTable.decode(6902)) != that.arguments.containsKey(StringTable.decode(6902))) {
      return false;
    }
    if (getTransactionInfo() != null ? !getTransactionInfo().equals(that.getTransactionInfo()) : that.getTransactionInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A transaction info of "A" (hash 65) hashes to 31 + 65 = 96, and null hashes to 31.
    result = 31 * result + (getTransactionInfo() != null ? getTransactionInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(6904) + getTransactionInfo() + StringTable.decode(6905);
  }
}
