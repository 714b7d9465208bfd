/*
 * Turns a Bundle into an immutable argument object for a form fragment, and insists on a single
 * string entry. The private constructor leaves fromBundle as the only factory. That method
 * validates the entry and records it in a map, and every other method reads that map. Equality and
 * hashing depend on the stored string and on whether a key is present.
 */
package sa.com.brasafen.ui.ticketmanagement.create.form;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementCrmFormFragmentArgs implements NavArgs {
  /**
   * Holds the parsed arguments keyed by decoded strings; nothing modifies it after fromBundle
   * returns.
   */
  private final HashMap arguments = new HashMap();

  private TicketManagementCrmFormFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketManagementCrmFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketManagementCrmFormFragmentArgs __result = new TicketManagementCrmFormFragmentArgs();
    // The class loader must be set before getString, or unparcelling may not be able to resolve
    // the app's classes.
    bundle.setClassLoader(TicketManagementCrmFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(76155))) {
      String ticketCreateModelVM;
      ticketCreateModelVM = bundle.getString(StringTable.decode(76155));
      // An entry that exists but is null raises its own IllegalArgumentException message, separate
      // from the missing-key message thrown below.
      if (ticketCreateModelVM == null) {
        throw new IllegalArgumentException(StringTable.decode(76156));
      }
      __result.arguments.put(StringTable.decode(76155), ticketCreateModelVM);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76157));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTicketCreateModelVM() {
    // Looks up the key decoded from 76159 and casts to String; if the map has no such key, the
    // method returns null.
    return (String) arguments.get(StringTable.decode(76159));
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
    TicketManagementCrmFormFragmentArgs that = (TicketManagementCrmFormFragmentArgs)object;
    // Instances whose maps differ in holding the key decoded from 76158 are unequal, whatever
    // their values are.
    if (arguments.containsKey(StringTable.decode(76158)) != that.arguments.containsKey(StringTable.decode(76158))) {
      return false;
    }
    if (getTicketCreateModelVM() != null ? !getTicketCreateModelVM().equals(that.getTicketCreateModelVM()) : that.getTicketCreateModelVM() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31, the hash of a null value is 31 and the hash of any other
    // value is 31 plus that string's hash.
    result = 31 * result + (getTicketCreateModelVM() != null ? getTicketCreateModelVM().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(76160) + getTicketCreateModelVM()
        + StringTable.decode(76161);
  }
}
