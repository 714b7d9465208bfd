/*
 * Holds one required, non-null transaction string taken from a Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent or its value is null, and otherwise stores the
 * string in the private map. The getter, equals, hashCode and toString read it from there.
 */
package sa.com.brasafen.ui.fragment.qr;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QrTransferFragmentArgs implements NavArgs {
/**
 * Keyed by StringTable strings and written only in fromBundle, since the constructor is private.
 */
private final HashMap arguments = new HashMap();

  private QrTransferFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static QrTransferFragmentArgs fromBundle(Bundle bundle) {
    QrTransferFragmentArgs __result = new QrTransferFragmentArgs();
    bundle.setClassLoader(QrTransferFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(55846))) {
      String qrTransaction;
      qrTransaction = bundle.getString(StringTable.get(55846));
      // A present key holding null gets its own exception, separate from the absent-key case.
      if (qrTransaction == null) {
        throw new IllegalArgumentException(StringTable.get(55847));
      }
      __result.arguments.put(StringTable.get(55846), qrTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.get(55848));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getQrTransaction() {
    return (String) arguments.get(StringTable.get(55850));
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
    QrTransferFragmentArgs that = (QrTransferFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(55849)) != that.arguments.containsKey(StringTable.get(55849))) {
      return false;
    }
    // Two null strings are equal; otherwise String.equals decides.
    if (getQrTransaction() != null ? !getQrTransaction().equals(that.getQrTransaction()) : that.getQrTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A string with hash h gives 31 + h; null gives 31.
    result = 31 * result + (getQrTransaction() != null ? getQrTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(55851) + getQrTransaction()
        + StringTable.get(55852);
  }

}
