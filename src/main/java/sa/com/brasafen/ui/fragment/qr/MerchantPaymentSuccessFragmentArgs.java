/*
 * Turns a Bundle into a holder for two required arguments, a non-null transaction info string and
 * an int transaction type. fromBundle checks them in that order and throws
 * IllegalArgumentException on an absent key or a null string. It stores both values in the private
 * map, and the getters, equals, hashCode and toString read them back from it.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MerchantPaymentSuccessFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private MerchantPaymentSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static MerchantPaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
    MerchantPaymentSuccessFragmentArgs __result = new MerchantPaymentSuccessFragmentArgs();
    // Makes the Bundle unmarshal its contents with the class loader of this class.
    bundle.setClassLoader(MerchantPaymentSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(29561))) {
      String transactionInfo;
      transactionInfo = bundle.getString(StringTable.get(29561));
      // A null value is rejected here with its own message, distinct from the missing-key message
      // below.
      if (transactionInfo == null) {
        throw new IllegalArgumentException(StringTable.get(29564));
      }
      __result.arguments.put(StringTable.get(29561), transactionInfo);
    } else {
      throw new IllegalArgumentException(StringTable.get(29565));
    }
    if (bundle.containsKey(StringTable.get(29562))) {
      // The containsKey check guards this read because getInt yields 0 for an absent key.
      int transactionType = bundle.getInt(StringTable.get(29562));
      __result.arguments.put(StringTable.get(29562), transactionType);
    } else {
      throw new IllegalArgumentException(StringTable.get(29563));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransactionInfo() {
    return (String) arguments.get(StringTable.get(29568));
  }

  @SuppressWarnings("unchecked")
  public int getTransactionType() {
    // Unboxes the stored Integer into the returned int.
    return (int) arguments.get(StringTable.get(29569));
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
    MerchantPaymentSuccessFragmentArgs that = (MerchantPaymentSuccessFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(29566)) != that.arguments.containsKey(StringTable.get(29566))) {
      return false;
    }
    // Null-safe: two null strings count as equal; otherwise String.equals decides.
    if (getTransactionInfo() != null ? !getTransactionInfo().equals(that.getTransactionInfo()) : that.getTransactionInfo() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(29567)) != that.arguments.containsKey(StringTable.get(29567))) {
      return false;
    }
    if (getTransactionType() != that.getTransactionType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTransactionInfo() != null ? getTransactionInfo().hashCode() : 0);
    // Example: a string whose hash is 10 and type 2 give 31 + 10 = 41, then 31 * 41 + 2 = 1273.
    result = 31 * result + getTransactionType();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(29570) + getTransactionInfo()
        + StringTable.get(29571) + getTransactionType()
        + StringTable.get(29572);
  }

}
