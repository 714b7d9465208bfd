/*
 * Passes a transaction info string and an integer transaction type to the success screen.
 * fromBundle requires both keys but lets the info string be null, as long as its key is present.
 * The getters read the private map, and equals, hashCode and toString are built on them.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class StcBillAndSawaSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StcBillAndSawaSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static StcBillAndSawaSuccessFragmentArgs fromBundle(Bundle bundle) {
    StcBillAndSawaSuccessFragmentArgs __result = new StcBillAndSawaSuccessFragmentArgs();
    // The class loader is set before reading so that the Bundle unparcels with this app's classes.
    bundle.setClassLoader(StcBillAndSawaSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(57425))) {
      String transactionInfo;
      // No null check follows, so a present key holding null is stored, and getTransactionInfo
      // then returns null.
      transactionInfo = bundle.getString(StringTable.decode(57425));
      __result.arguments.put(StringTable.decode(57425), transactionInfo);
    } else {
      throw new IllegalArgumentException(StringTable.decode(57428));
    }
    if (bundle.containsKey(StringTable.decode(57426))) {
      int transactionType;
      // getInt cannot yield null, so only a missing key fails for the type.
      transactionType = bundle.getInt(StringTable.decode(57426));
      __result.arguments.put(StringTable.decode(57426), transactionType);
    } else {
      throw new IllegalArgumentException(StringTable.decode(57427));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransactionInfo() {
    return (String) arguments.get(StringTable.decode(57431));
  }

  @SuppressWarnings("unchecked")
  public int getTransactionType() {
    // The cast unboxes the stored Integer; a missing entry would unbox null and throw
    // NullPointerException.
    return (int) arguments.get(StringTable.decode(57432));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StcBillAndSawaSuccessFragmentArgs that = (StcBillAndSawaSuccessFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(57429)) != that.arguments.containsKey(StringTable.decode(57429))) {
      return false;
    }
    // Because the info string may be null, the comparison treats two nulls as equal and a null
    // against a non-null as different.
    if (getTransactionInfo() != null ? !getTransactionInfo().equals(that.getTransactionInfo()) : that.getTransactionInfo() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(57430)) != that.arguments.containsKey(StringTable.decode(57430))) {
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
    // With a null info string and type 3 the result is (1*31+0)*31+3 = 964.
    result = 31 * result + (getTransactionInfo() != null ? getTransactionInfo().hashCode() : 0);
    result = 31 * result + getTransactionType();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(57433)
        + getTransactionInfo() + StringTable.decode(57434)
        + getTransactionType() + StringTable.decode(57435);
  }
}
