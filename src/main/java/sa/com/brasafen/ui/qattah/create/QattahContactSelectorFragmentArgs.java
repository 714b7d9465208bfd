/*
 * Extracts two navigation arguments for a contact selection screen from a Bundle: a view-model
 * string and a selected-contacts string. fromBundle reads them in order, and whichever check fails
 * first decides the exception thrown. The view-model string must be non-null, while the contacts
 * string only has to be present as a key and may hold null. Both values live in one private map
 * that the getters, equals, hashCode and toString read.
 */
package sa.com.brasafen.ui.qattah.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QattahContactSelectorFragmentArgs implements NavArgs {
  /**
   * Shared storage for both arguments, each under its own StringTable key. Values are cast on the
   * way out.
   */
  private final HashMap arguments = new HashMap();

  private QattahContactSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public  static QattahContactSelectorFragmentArgs fromBundle(Bundle bundle) {
    QattahContactSelectorFragmentArgs __result = new QattahContactSelectorFragmentArgs();
    // Setting the loader before reading lets the bundle unparcel with this app's class loader.
    bundle.setClassLoader(QattahContactSelectorFragmentArgs.class.getClassLoader());
    // First argument: a missing key or a null value throws IllegalArgumentException, so the second
    // argument is never examined in that case.
    if (bundle.containsKey(StringTable.get(76923))) {
      String createQattahVM;
      createQattahVM = bundle.getString(StringTable.get(76923));
      if (createQattahVM == null) {
        throw new IllegalArgumentException(StringTable.get(76926));
      }
      __result.arguments.put(StringTable.get(76923), createQattahVM);
    } else {
      throw new IllegalArgumentException(StringTable.get(76927));
    }
    // Second argument: only the key's presence is enforced. A key mapped to null is stored as
    // null, which is why its getter lacks @NonNull.
    if (bundle.containsKey(StringTable.get(76924))) {
      String selectedContacts;
      selectedContacts = bundle.getString(StringTable.get(76924));
      __result.arguments.put(StringTable.get(76924), selectedContacts);
    } else {
      throw new IllegalArgumentException(StringTable.get(76925));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreateQattahVM() {
    return (String) arguments.get(StringTable.get(76930));
  }

  @SuppressWarnings("unchecked")
  public String getSelectedContacts() {
    // Returns null either when the stored contacts value is null or when the map has no entry
    // under this key.
    return (String) arguments.get(StringTable.get(76931));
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
    QattahContactSelectorFragmentArgs that = (QattahContactSelectorFragmentArgs) object;
    // Each argument is checked the same way, key presence first and then a null-safe value
    // comparison. The first mismatch returns false.
    if (arguments.containsKey(StringTable.get(76928)) != that.arguments.containsKey(StringTable.get(76928))) {
      return false;
    }
    if (getCreateQattahVM() != null ? !getCreateQattahVM().equals(that.getCreateQattahVM()) : that.getCreateQattahVM() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(76929)) != that.arguments.containsKey(StringTable.get(76929))) {
      return false;
    }
    if (getSelectedContacts() != null ? !getSelectedContacts().equals(that.getSelectedContacts()) : that.getSelectedContacts() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCreateQattahVM() != null ? getCreateQattahVM().hashCode() : 0);
    // Chains both values with multiplier 31. With both values null the result is (31 * 1 + 0) * 31
    // + 0 = 961; a null contacts value adds 0 to the second step.
    result = 31 * result + (getSelectedContacts() != null ? getSelectedContacts().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Interleaves three StringTable pieces with the two values; a null value prints as null.
    return StringTable.get(76932) + getCreateQattahVM()
        + StringTable.get(76933) + getSelectedContacts()
        + StringTable.get(76934);
  }
}
