/*
 * Parses a Bundle into an argument holder for a subcategory fragment, which needs two string
 * entries that are both not null. fromBundle checks the entries in a fixed order, the 45028 key
 * first and then the 45029 key. It throws on the first one that is missing or null, so the second
 * is never read when the first fails. Both values go into a private map, which the two getters,
 * equals, hashCode and toString read back. equals compares the presence of two keys and both
 * values, and hashCode mixes the two values in order.
 */
package sa.com.brasafen.ui.ticketmanagement.create.subcategory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementTicketSubCategoriesFragmentArgs implements NavArgs {
  /**
   * Map of decoded key strings to the two parsed values, filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private TicketManagementTicketSubCategoriesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketManagementTicketSubCategoriesFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    TicketManagementTicketSubCategoriesFragmentArgs __result = new TicketManagementTicketSubCategoriesFragmentArgs();
    // The loader is set first so that reads from the bundle can unparcel the app's classes.
    bundle.setClassLoader(TicketManagementTicketSubCategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(45028))) {
      String ticketTypeId;
      ticketTypeId = bundle.getString(StringTable.decode(45028));
      // A present but null first value is rejected before the second key is examined.
      if (ticketTypeId == null) {
        throw new IllegalArgumentException(StringTable.decode(45032));
      }
      __result.arguments.put(StringTable.decode(45028), ticketTypeId);
    } else {
      throw new IllegalArgumentException(StringTable.decode(45033));
    }
    // This second entry is checked only after the first one has been stored; if both are missing,
    // the exception reports only the first.
    if (bundle.containsKey(StringTable.decode(45029))) {
      String ticketCategory;
      ticketCategory = bundle.getString(StringTable.decode(45029));
      if (ticketCategory == null) {
        throw new IllegalArgumentException(StringTable.decode(45030));
      }
      __result.arguments.put(StringTable.decode(45029), ticketCategory);
    } else {
      throw new IllegalArgumentException(StringTable.decode(45031));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTicketTypeId() {
    // Returns the map entry under the key decoded from 45037, cast to String, or null if that key
    // is absent.
    return (String) arguments.get(StringTable.decode(45037));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTicketCategory() {
    // Returns the map entry under the key decoded from 45036, cast to String, or null if that key
    // is absent.
    return (String) arguments.get(StringTable.decode(45036));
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
    TicketManagementTicketSubCategoriesFragmentArgs that = (TicketManagementTicketSubCategoriesFragmentArgs)object;
    // Each field is compared in two steps, first whether its key is present and then its value,
    // and the first difference ends the check.
    if (arguments.containsKey(StringTable.decode(45034)) != that.arguments.containsKey(StringTable.decode(45034))) {
      return false;
    }
    if (getTicketTypeId() != null ? !getTicketTypeId().equals(that.getTicketTypeId()) : that.getTicketTypeId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(45035)) != that.arguments.containsKey(StringTable.decode(45035))) {
      return false;
    }
    if (getTicketCategory() != null ? !getTicketCategory().equals(that.getTicketCategory()) : that.getTicketCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values in order as 31*(31+h1)+h2, so two null values give 961 and swapping the
    // values generally changes the hash.
    result = 31 * result + (getTicketTypeId() != null ? getTicketTypeId().hashCode() : 0);
    result = 31 * result + (getTicketCategory() != null ? getTicketCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(45038) + getTicketTypeId()
        + StringTable.decode(45039) + getTicketCategory()
        + StringTable.decode(45040);
  }
}
