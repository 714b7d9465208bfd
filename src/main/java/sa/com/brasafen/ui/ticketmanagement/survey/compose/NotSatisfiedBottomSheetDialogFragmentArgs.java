/*
 * Navigation arguments for a dialog fragment carrying two required strings, a title and a
 * description. fromBundle builds the only instances. It reads the title first and then the
 * description, throwing IllegalArgumentException with a separate message for a missing key or a
 * null value. The first absent or null argument therefore decides which error is reported. Values
 * go into a private map that the getters, equals, hashCode and toString read back by StringTable
 * keys.
 */
package sa.com.brasafen.ui.ticketmanagement.survey.compose;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class NotSatisfiedBottomSheetDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NotSatisfiedBottomSheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static NotSatisfiedBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
    NotSatisfiedBottomSheetDialogFragmentArgs __result = new NotSatisfiedBottomSheetDialogFragmentArgs();
    // Set before any read so that unparceling uses this class's class loader.
    bundle.setClassLoader(NotSatisfiedBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(55892))) {
      String title;
      title = bundle.getString(StringTable.decode(55892));
      // A key that is present but mapped to null is rejected rather than stored.
      if (title == null) {
        throw new IllegalArgumentException(StringTable.decode(55896));
      }
      __result.arguments.put(StringTable.decode(55892), title);
    } else {
      throw new IllegalArgumentException(StringTable.decode(55897));
    }
    if (bundle.containsKey(StringTable.decode(55893))) {
      String description;
      description = bundle.getString(StringTable.decode(55893));
      // Reached only after the title passed both checks, so a failure here means the title was
      // valid.
      if (description == null) {
        throw new IllegalArgumentException(StringTable.decode(55894));
      }
      __result.arguments.put(StringTable.decode(55893), description);
    } else {
      throw new IllegalArgumentException(StringTable.decode(55895));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get(StringTable.decode(55901));
  }

  @SuppressWarnings("unchecked")
  public String getDescription() {
    return (String) arguments.get(StringTable.decode(55900));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotSatisfiedBottomSheetDialogFragmentArgs that = (NotSatisfiedBottomSheetDialogFragmentArgs) object;
    // Presence of each key is compared before its value, so two objects differ if one holds a key
    // the other lacks.
    if (arguments.containsKey(StringTable.decode(55898)) != that.arguments.containsKey(StringTable.decode(55898))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(55899)) != that.arguments.containsKey(StringTable.decode(55899))) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a null title and a null description give 31*(31*1+0)+0 = 961; non-null
    // strings add their hashes at each step.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins fixed pieces from StringTable around the two values; a null value prints as the text
    // null.
    return StringTable.decode(55902) + getTitle()
        + StringTable.decode(55903) + getDescription() + StringTable.decode(55904);
  }
}
