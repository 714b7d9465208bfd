/*
 * Wraps a single required string argument for a navigation destination; fromBundle checks it and
 * stores it in a map, and getSelectedContacts returns it.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ContactSelectorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ContactSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ContactSelectorFragmentArgs fromBundle(Bundle bundle) {
    ContactSelectorFragmentArgs __result = new ContactSelectorFragmentArgs();
    // Assigned before reading so the bundle unparcels with this app's class loader.
    bundle.setClassLoader(ContactSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(33034))) {
      String selectedContacts;
      selectedContacts = bundle.getString(StringTable.decode(33034));
      if (selectedContacts == null) {
        throw new IllegalArgumentException(StringTable.decode(33035));
      }
      __result.arguments.put(StringTable.decode(33034), selectedContacts);
    } else {
      throw new IllegalArgumentException(StringTable.decode(33036));
    }
    return __result;
  }

  public String getSelectedContacts() {
    // Casts the entry found under this key to String; an absent entry gives null.
    return (String) arguments.get(StringTable.decode(33038));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactSelectorFragmentArgs that = (ContactSelectorFragmentArgs) object;
    // Unequal when only one map has the key, regardless of the values.
    if (arguments.containsKey(StringTable.decode(33037)) != that.arguments.containsKey(StringTable.decode(33037))) {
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
    // Yields 31 plus the string's hash, or 31 for a null value.
    result = 31 * result + (getSelectedContacts() != null ? getSelectedContacts().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(33039) + getSelectedContacts()
        + StringTable.decode(33040);
  }
}
