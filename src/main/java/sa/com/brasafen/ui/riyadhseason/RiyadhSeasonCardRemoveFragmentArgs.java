/*
 * Holds the one required event pass string for the card removal screen, taken from a navigation
 * bundle by fromBundle. The bundle is rejected when the key is missing or when its value is null.
 * The remaining methods compare, hash and print that one value.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonCardRemoveFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RiyadhSeasonCardRemoveFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RiyadhSeasonCardRemoveFragmentArgs fromBundle(Bundle bundle) {
    RiyadhSeasonCardRemoveFragmentArgs __result = new RiyadhSeasonCardRemoveFragmentArgs();
    // Set before reading so that unparcelling uses this class's loader.
    bundle.setClassLoader(RiyadhSeasonCardRemoveFragmentArgs.class.getClassLoader());
    // A missing key takes the else branch and throws IllegalArgumentException.
    if (bundle.containsKey(StringTable.decode(60725))) {
      String eventPass;
      eventPass = bundle.getString(StringTable.decode(60725));
      // A null value is rejected as well, so whatever fromBundle stores here is a non-null string.
      if (eventPass == null) {
        throw new IllegalArgumentException(StringTable.decode(60726));
      }
      __result.arguments.put(StringTable.decode(60725), eventPass);
    } else {
      throw new IllegalArgumentException(StringTable.decode(60727));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEventPass() {
    return (String) arguments.get(StringTable.decode(60729));
  }

  @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RiyadhSeasonCardRemoveFragmentArgs that = (RiyadhSeasonCardRemoveFragmentArgs) object;
    // Both objects must agree on whether the entry exists before the event passes are compared.
    if (arguments.containsKey(StringTable.decode(60728)) != that.arguments.containsKey(StringTable.decode(60728))) {
      return false;
    }
    // Two nulls count as equal, and one null against a value does not.
    if (getEventPass() != null ? !getEventPass().equals(that.getEventPass()) : that.getEventPass() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null pass contributes 0, giving 31. "ab", with hash 3105, gives 3136.
    result = 31 * result + (getEventPass() != null ? getEventPass().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The pass text sits between a decoded prefix and suffix, and null prints as "null".
    return StringTable.decode(60730) + getEventPass() + StringTable.decode(60731);
  }
}
