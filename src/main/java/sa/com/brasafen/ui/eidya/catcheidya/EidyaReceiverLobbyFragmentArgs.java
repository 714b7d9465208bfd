/*
 * Holds one required string navigation argument taken from a Bundle and compares instances by that
 * value. fromBundle is the sole factory and throws IllegalArgumentException when the key is absent
 * or maps to null.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaReceiverLobbyFragmentArgs implements NavArgs {
  /**
   * Single-entry map written only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EidyaReceiverLobbyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EidyaReceiverLobbyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EidyaReceiverLobbyFragmentArgs __result = new EidyaReceiverLobbyFragmentArgs();
    // Unparcels using this class's loader before the lookup.
    bundle.setClassLoader(EidyaReceiverLobbyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(11240))) {
      String collectEidyaDtoResponse;
      collectEidyaDtoResponse = bundle.getString(StringTable.decode(11240));
      // A null value under the key is refused with a message distinct from the missing-key case.
      if (collectEidyaDtoResponse == null) {
        throw new IllegalArgumentException(StringTable.decode(11241));
      }
      __result.arguments.put(StringTable.decode(11240), collectEidyaDtoResponse);
    } else {
      throw new IllegalArgumentException(StringTable.decode(11242));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCollectEidyaDtoResponse() {
    // Marked non-null since fromBundle never stores a null for its argument.
    return (String) arguments.get(StringTable.decode(11244));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EidyaReceiverLobbyFragmentArgs that = (EidyaReceiverLobbyFragmentArgs) object;
    // Both maps must agree on whether the key is present before the values are compared.
    if (arguments.containsKey(StringTable.decode(11243)) != that.arguments.containsKey(StringTable.decode(11243))) {
      return false;
    }
    if (getCollectEidyaDtoResponse() != null ? !getCollectEidyaDtoResponse().equals(that.getCollectEidyaDtoResponse()) : that.getCollectEidyaDtoResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equals 31 + h for value hash h, and 31 when the value is null.
    result = 31 * result + (getCollectEidyaDtoResponse() != null ? getCollectEidyaDtoResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Surrounds the value with two decoded strings.
    return StringTable.decode(11245)
        + getCollectEidyaDtoResponse()
        + StringTable.decode(11246);
  }
}
