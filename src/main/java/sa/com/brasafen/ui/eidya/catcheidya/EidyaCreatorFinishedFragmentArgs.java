/*
 * Turns a navigation argument Bundle into a map-backed holder for three string arguments and gives
 * it value equality. The only way to build one is the static fromBundle factory. It copies each
 * required key into the private map or throws IllegalArgumentException, and the getters then read
 * back from that map by key. Every key and error message comes from StringTable.decode at the
 * point of use rather than from constants. equals, hashCode and toString all go through the
 * getters.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaCreatorFinishedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; it is filled only inside fromBundle and is not changed
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  private EidyaCreatorFinishedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EidyaCreatorFinishedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EidyaCreatorFinishedFragmentArgs __result = new EidyaCreatorFinishedFragmentArgs();
    // Sets this class's loader on the Bundle before any value is read, so unparcelling its
    // contents resolves the app's classes.
    bundle.setClassLoader(EidyaCreatorFinishedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(22850))) {
      String collectEidyaDtoResponse;
      collectEidyaDtoResponse = bundle.getString(StringTable.decode(22850));
      // The first argument must be both present and non-null. The other two only need their key
      // present, so a key mapped to null is stored as null.
      if (collectEidyaDtoResponse == null) {
        throw new IllegalArgumentException(StringTable.decode(22855));
      }
      __result.arguments.put(StringTable.decode(22850), collectEidyaDtoResponse);
    } else {
      throw new IllegalArgumentException(StringTable.decode(22856));
    }
    // A missing key throws here even though a null value under the key would be accepted.
    if (bundle.containsKey(StringTable.decode(22851))) {
      String players;
      players = bundle.getString(StringTable.decode(22851));
      __result.arguments.put(StringTable.decode(22851), players);
    } else {
      throw new IllegalArgumentException(StringTable.decode(22854));
    }
    if (bundle.containsKey(StringTable.decode(22852))) {
      String remainingAmount;
      remainingAmount = bundle.getString(StringTable.decode(22852));
      __result.arguments.put(StringTable.decode(22852), remainingAmount);
    } else {
      throw new IllegalArgumentException(StringTable.decode(22853));
    }
    // Reaching this point means all three keys were present; any failure above throws before a
    // partly filled object can escape.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getCollectEidyaDtoResponse() {
    return (String) arguments.get(StringTable.decode(22860));
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getPlayers() {
    return (String) arguments.get(StringTable.decode(22861));
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getRemainingAmount() {
    return (String) arguments.get(StringTable.decode(22862));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EidyaCreatorFinishedFragmentArgs that = (EidyaCreatorFinishedFragmentArgs) object;
    // Before each value comparison the two maps must agree on whether a key is present, so an
    // object lacking a key never equals one that holds it, even when both getters return null.
    if (arguments.containsKey(StringTable.decode(22857)) != that.arguments.containsKey(StringTable.decode(22857))) {
      return false;
    }
    if (getCollectEidyaDtoResponse() != null ? !getCollectEidyaDtoResponse().equals(that.getCollectEidyaDtoResponse()) : that.getCollectEidyaDtoResponse() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(22858)) != that.arguments.containsKey(StringTable.decode(22858))) {
      return false;
    }
    if (getPlayers() != null ? !getPlayers().equals(that.getPlayers()) : that.getPlayers() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(22859)) != that.arguments.containsKey(StringTable.decode(22859))) {
      return false;
    }
    if (getRemainingAmount() != null ? !getRemainingAmount().equals(that.getRemainingAmount()) : that.getRemainingAmount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-based combination with 0 for a null value. With all three getters null the
    // result is 31 × 31 × 31 = 29791, and large values simply wrap on overflow.
    result = 31 * result + (getCollectEidyaDtoResponse() != null ? getCollectEidyaDtoResponse().hashCode() : 0);
    result = 31 * result + (getPlayers() != null ? getPlayers().hashCode() : 0);
    result = 31 * result + (getRemainingAmount() != null ? getRemainingAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded separator strings with the getter values; a null getter value prints as
    // "null".
    return StringTable.decode(22863)
        + getCollectEidyaDtoResponse()
        + StringTable.decode(22864)
        + getPlayers()
        + StringTable.decode(22865)
        + getRemainingAmount()
        + StringTable.decode(22866);
  }
}
