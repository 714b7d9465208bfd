/*
 * Reads two string navigation arguments from a Bundle into a private map and exposes them with
 * value equality. fromBundle requires both keys to be present; only the first must also be
 * non-null. Missing keys or a null first value throw IllegalArgumentException. Keys and messages
 * are decoded from StringTable each time they are used, and equals, hashCode and toString read
 * through the getters.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaReceiverFinishedFragmentArgs implements NavArgs {
  /**
   * Argument key to value; filled once in fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EidyaReceiverFinishedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EidyaReceiverFinishedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EidyaReceiverFinishedFragmentArgs __result = new EidyaReceiverFinishedFragmentArgs();
    // Applies this class's loader to the Bundle before any value is unparcelled.
    bundle.setClassLoader(EidyaReceiverFinishedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(35493))) {
      String collectEidyaDtoResponse;
      collectEidyaDtoResponse = bundle.getString(StringTable.decode(35493));
      // Only the first argument rejects null; the second is copied even when its value is null.
      if (collectEidyaDtoResponse == null) {
        throw new IllegalArgumentException(StringTable.decode(35496));
      }
      __result.arguments.put(StringTable.decode(35493), collectEidyaDtoResponse);
    } else {
      throw new IllegalArgumentException(StringTable.decode(35497));
    }
    // The second key must exist, though the value under it may be null.
    if (bundle.containsKey(StringTable.decode(35494))) {
      String players;
      players = bundle.getString(StringTable.decode(35494));
      __result.arguments.put(StringTable.decode(35494), players);
    } else {
      throw new IllegalArgumentException(StringTable.decode(35495));
    }
    // Returned only when both keys were found.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getCollectEidyaDtoResponse() {
    return (String) arguments.get(StringTable.decode(35500));
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getPlayers() {
    return (String) arguments.get(StringTable.decode(35501));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EidyaReceiverFinishedFragmentArgs that = (EidyaReceiverFinishedFragmentArgs) object;
    // Key presence is compared before each value, so an absent entry never matches a null one.
    if (arguments.containsKey(StringTable.decode(35498)) != that.arguments.containsKey(StringTable.decode(35498))) {
      return false;
    }
    if (getCollectEidyaDtoResponse() != null ? !getCollectEidyaDtoResponse().equals(that.getCollectEidyaDtoResponse()) : that.getCollectEidyaDtoResponse() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(35499)) != that.arguments.containsKey(StringTable.decode(35499))) {
      return false;
    }
    if (getPlayers() != null ? !getPlayers().equals(that.getPlayers()) : that.getPlayers() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For getter hashes a and b this yields 31 × (31 + a) + b, and 961 when both are null.
    result = 31 * result + (getCollectEidyaDtoResponse() != null ? getCollectEidyaDtoResponse().hashCode() : 0);
    result = 31 * result + (getPlayers() != null ? getPlayers().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Decoded separators around the two values; nulls print as "null".
    return StringTable.decode(35502)
        + getCollectEidyaDtoResponse()
        + StringTable.decode(35503)
        + getPlayers()
        + StringTable.decode(35504);
  }
}
