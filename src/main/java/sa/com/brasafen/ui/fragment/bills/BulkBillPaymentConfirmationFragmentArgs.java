/*
 * Wraps the single required bulk-bill transaction string for the bulk payment confirmation screen.
 * fromBundle copies it from a Bundle into a private map and throws IllegalArgumentException when
 * the key is missing or holds null. getBulkBillTransaction reads from that map, and equals,
 * hashCode and toString are built on the getter.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BulkBillPaymentConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BulkBillPaymentConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BulkBillPaymentConfirmationFragmentArgs fromBundle(Bundle bundle) {
    BulkBillPaymentConfirmationFragmentArgs __result = new BulkBillPaymentConfirmationFragmentArgs();
    // The class loader is set first so that values read from the Bundle unparcel with this app's
    // classes.
    bundle.setClassLoader(BulkBillPaymentConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(43152))) {
      String bulkBillTransaction;
      bulkBillTransaction = bundle.getString(StringTable.decode(43152));
      // Null is rejected here as well as absence, so the stored transaction is never null after a
      // successful build.
      if (bulkBillTransaction == null) {
        throw new IllegalArgumentException(StringTable.decode(43153));
      }
      __result.arguments.put(StringTable.decode(43152), bulkBillTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(43154));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBulkBillTransaction() {
    return (String) arguments.get(StringTable.decode(43156));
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
    BulkBillPaymentConfirmationFragmentArgs that = (BulkBillPaymentConfirmationFragmentArgs) object;
    // Key presence is compared before the value, so two instances differ if only one of them holds
    // the entry.
    if (arguments.containsKey(StringTable.decode(43155)) != that.arguments.containsKey(StringTable.decode(43155))) {
      return false;
    }
    if (getBulkBillTransaction() != null ? !getBulkBillTransaction().equals(that.getBulkBillTransaction()) : that.getBulkBillTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the single term gives 31 plus the string's hash, or exactly 31 when the
    // getter returns null.
    result = 31 * result + (getBulkBillTransaction() != null ? getBulkBillTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(43157)
        + getBulkBillTransaction() + StringTable.decode(43158);
  }
}
