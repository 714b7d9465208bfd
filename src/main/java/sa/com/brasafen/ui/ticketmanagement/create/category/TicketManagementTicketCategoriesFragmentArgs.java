/*
 * Builds an argument holder for a fragment from an Android Bundle, which must carry one string
 * entry that is not null. Instances can only come from fromBundle because the constructor is
 * private. fromBundle checks the bundle, throws IllegalArgumentException on a bad entry, and
 * stores the value in a private map. The getter, equals, hashCode and toString all read that map
 * afterwards, so an instance does not change once it is built.
 */
package sa.com.brasafen.ui.ticketmanagement.create.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementTicketCategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map from table-decoded key strings to argument values; it is written only inside
   * fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private TicketManagementTicketCategoriesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketManagementTicketCategoriesFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    TicketManagementTicketCategoriesFragmentArgs __result = new TicketManagementTicketCategoriesFragmentArgs();
    // Sets the class loader before any read so that the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(TicketManagementTicketCategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(42780))) {
      String ticketType;
      ticketType = bundle.getString(StringTable.decode(42780));
      // A key that is present but holds null is rejected in the same way as a missing key, so
      // every instance built here holds a non-null string.
      if (ticketType == null) {
        throw new IllegalArgumentException(StringTable.decode(42781));
      }
      __result.arguments.put(StringTable.decode(42780), ticketType);
    } else {
      throw new IllegalArgumentException(StringTable.decode(42782));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTicketType() {
    // Reads the map with the key decoded from 42784 and casts the result; a key that is not in the
    // map gives null.
    return (String) arguments.get(StringTable.decode(42784));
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
    TicketManagementTicketCategoriesFragmentArgs that = (TicketManagementTicketCategoriesFragmentArgs)object;
    // Before comparing values, both instances must agree on whether their maps hold the key
    // decoded from 42783.
    if (arguments.containsKey(StringTable.decode(42783)) != that.arguments.containsKey(StringTable.decode(42783))) {
      return false;
    }
    if (getTicketType() != null ? !getTicketType().equals(that.getTicketType()) : that.getTicketType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier hash seeded with 1; a null value adds 0 and gives 31, which matches
    // equals treating two nulls as equal.
    result = 31 * result + (getTicketType() != null ? getTicketType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(42785) + getTicketType()
        + StringTable.decode(42786);
  }
}
