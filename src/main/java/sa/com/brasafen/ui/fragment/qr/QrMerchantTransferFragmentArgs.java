/*
 * Reads a required non-null transaction string and a required int type from a Bundle, in that
 * order, into a private map. A missing key or a null string stops fromBundle with
 * IllegalArgumentException, so no partly filled instance is returned. Every other method reads the
 * two values back from the map, and equals and hashCode use them in the same order.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QrMerchantTransferFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private QrMerchantTransferFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static QrMerchantTransferFragmentArgs fromBundle(Bundle bundle) {
    QrMerchantTransferFragmentArgs __result = new QrMerchantTransferFragmentArgs();
    // Sets this class's loader on the Bundle before any value is read from it.
    bundle.setClassLoader(QrMerchantTransferFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(54651))) {
      String transaction;
      transaction = bundle.getString(StringTable.get(54651));
      // Rejects a key that is present but holds null.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.get(54654));
      }
      __result.arguments.put(StringTable.get(54651), transaction);
    } else {
      throw new IllegalArgumentException(StringTable.get(54655));
    }
    if (bundle.containsKey(StringTable.get(54652))) {
      // Guarded by containsKey because getInt returns 0 for a missing key, which could pass as a
      // valid type.
      int type = bundle.getInt(StringTable.get(54652));
      __result.arguments.put(StringTable.get(54652), type);
    } else {
      throw new IllegalArgumentException(StringTable.get(54653));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransaction() {
    return (String) arguments.get(StringTable.get(54658));
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (int) arguments.get(StringTable.get(54659));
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
    QrMerchantTransferFragmentArgs that = (QrMerchantTransferFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(54656)) != that.arguments.containsKey(StringTable.get(54656))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(54657)) != that.arguments.containsKey(StringTable.get(54657))) {
      return false;
    }
    // Compared only after the strings match.
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    // Example: a null string and type 4 give 31 * 31 + 4 = 965.
    result = 31 * result + getType();
    return result;
  }

  @Override
  public String toString() {
    // String concatenation renders each value between StringTable strings.
    return StringTable.get(54660) + getTransaction()
        + StringTable.get(54661) + getType()
        + StringTable.get(54662);
  }

}
