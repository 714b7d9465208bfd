/*
 * Holds the one required event card string for the top-up screen, read from a navigation bundle by
 * fromBundle. The bundle is rejected when the key is missing or its value is null. Value-based
 * equals, hashCode and toString are built on that string.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonCardTopupFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RiyadhSeasonCardTopupFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RiyadhSeasonCardTopupFragmentArgs fromBundle(Bundle bundle) {
    RiyadhSeasonCardTopupFragmentArgs __result = new RiyadhSeasonCardTopupFragmentArgs();
    // Set before reading so that the bundle unparcels with this class's loader.
    bundle.setClassLoader(RiyadhSeasonCardTopupFragmentArgs.class.getClassLoader());
    // A missing key falls to the else branch and throws IllegalArgumentException.
    if (bundle.containsKey(StringTable.decode(16419))) {
      String eventCard;
      eventCard = bundle.getString(StringTable.decode(16419));
      // A present key with a null value throws too, so every instance made here holds a non-null
      // event card.
      if (eventCard == null) {
        throw new IllegalArgumentException(StringTable.decode(16420));
      }
      __result.arguments.put(StringTable.decode(16419), eventCard);
    } else {
      throw new IllegalArgumentException(StringTable.decode(16421));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEventCard() {
    return (String) arguments.get(StringTable.decode(16423));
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
    RiyadhSeasonCardTopupFragmentArgs that = (RiyadhSeasonCardTopupFragmentArgs) object;
    // Both objects must agree on whether the entry exists before the event cards are compared.
    if (arguments.containsKey(StringTable.decode(16422)) != that.arguments.containsKey(StringTable.decode(16422))) {
      return false;
    }
    // Two nulls count as equal, and a single null does not.
    if (getEventCard() != null ? !getEventCard().equals(that.getEventCard()) : that.getEventCard() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null event card contributes 0, giving 31. "ab", with hash 3105, gives 3136.
    result = 31 * result + (getEventCard() != null ? getEventCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The card text sits between the decoded prefix and suffix, and null prints as "null".
    return StringTable.decode(16424) + getEventCard() + StringTable.decode(16425);
  }
}
