/*
 * Parses a navigation argument Bundle into a map-backed holder for two required string arguments,
 * with value equality over them. The static fromBundle factory is the only constructor path: it
 * reads each key in turn and throws IllegalArgumentException on a missing key or null value. Every
 * key and message comes from StringTable.decode, and equals, hashCode and toString read through
 * the getters.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaCreatorLobbyFragmentArgs implements NavArgs {
  /**
   * Argument key to value; written only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EidyaCreatorLobbyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EidyaCreatorLobbyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EidyaCreatorLobbyFragmentArgs __result = new EidyaCreatorLobbyFragmentArgs();
    // Makes the Bundle unparcel with this class's loader before any lookup.
    bundle.setClassLoader(EidyaCreatorLobbyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(60912))) {
      String collectEidyaDtoResponse;
      collectEidyaDtoResponse = bundle.getString(StringTable.decode(60912));
      // Both arguments must be present and non-null. If the first fails, the second is never
      // examined, because the throw ends the factory.
      if (collectEidyaDtoResponse == null) {
        throw new IllegalArgumentException(StringTable.decode(60916));
      }
      __result.arguments.put(StringTable.decode(60912), collectEidyaDtoResponse);
    } else {
      throw new IllegalArgumentException(StringTable.decode(60917));
    }
    if (bundle.containsKey(StringTable.decode(60913))) {
      String prizeList;
      prizeList = bundle.getString(StringTable.decode(60913));
      if (prizeList == null) {
        throw new IllegalArgumentException(StringTable.decode(60914));
      }
      __result.arguments.put(StringTable.decode(60913), prizeList);
    } else {
      throw new IllegalArgumentException(StringTable.decode(60915));
    }
    // Only returned after both checks passed, so a caller never receives a partly filled instance.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getCollectEidyaDtoResponse() {
    return (String) arguments.get(StringTable.decode(60920));
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getPrizeList() {
    return (String) arguments.get(StringTable.decode(60921));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EidyaCreatorLobbyFragmentArgs that = (EidyaCreatorLobbyFragmentArgs) object;
    // Key presence must match on both sides before the values are compared, so a missing entry and
    // a null entry are not treated as equal.
    if (arguments.containsKey(StringTable.decode(60918)) != that.arguments.containsKey(StringTable.decode(60918))) {
      return false;
    }
    if (getCollectEidyaDtoResponse() != null ? !getCollectEidyaDtoResponse().equals(that.getCollectEidyaDtoResponse()) : that.getCollectEidyaDtoResponse() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(60919)) != that.arguments.containsKey(StringTable.decode(60919))) {
      return false;
    }
    if (getPrizeList() != null ? !getPrizeList().equals(that.getPrizeList()) : that.getPrizeList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For getter hashes a and b the result is 31 × (31 + a) + b; with both null it is 961.
    result = 31 * result + (getCollectEidyaDtoResponse() != null ? getCollectEidyaDtoResponse().hashCode() : 0);
    result = 31 * result + (getPrizeList() != null ? getPrizeList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenates decoded separators with both values; a null value prints as "null".
    return StringTable.decode(60922)
        + getCollectEidyaDtoResponse()
        + StringTable.decode(60923)
        + getPrizeList()
        + StringTable.decode(60924);
  }
}
