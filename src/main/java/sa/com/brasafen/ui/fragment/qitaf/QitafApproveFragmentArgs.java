/*
 * Turns a Bundle into a holder for one required, non-null mobile number string. fromBundle checks
 * that the key is present and its value is non-null, then stores the value in the private map. The
 * getter, equals, hashCode and toString all read it back from there.
 */
package sa.com.brasafen.ui.fragment.qitaf;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QitafApproveFragmentArgs implements NavArgs {
private final HashMap arguments = new HashMap();

  private QitafApproveFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static QitafApproveFragmentArgs fromBundle(Bundle bundle) {
    QitafApproveFragmentArgs __result = new QitafApproveFragmentArgs();
    bundle.setClassLoader(QitafApproveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(84))) {
      String MobileNumber;
      MobileNumber = bundle.getString(StringTable.get(84));
      // A key that is present with a null value fails here, with a message separate from the
      // absent-key case below.
      if (MobileNumber == null) {
        throw new IllegalArgumentException(StringTable.get(85));
      }
      __result.arguments.put(StringTable.get(84), MobileNumber);
    } else {
      throw new IllegalArgumentException(StringTable.get(86));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getMobileNumber() {
    return (String) arguments.get(StringTable.get(88));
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
    QitafApproveFragmentArgs that = (QitafApproveFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(87)) != that.arguments.containsKey(StringTable.get(87))) {
      return false;
    }
    // Null-safe comparison: two null numbers count as equal, otherwise String.equals decides.
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null number contributes 0, so the result would be 31; otherwise it is 31 plus the string's
    // hash.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(89) + getMobileNumber()
        + StringTable.get(90);
  }

}
