/*
 * Wraps a single required string navigation argument read from a Bundle, with equality, hashing
 * and printing based on that one value. fromBundle is the only way to create an instance and
 * throws IllegalArgumentException when the key is missing or holds null.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaCreatorWaitingDialogFragmentArgs implements NavArgs {
  /**
   * Holds the single argument; written only in fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EidyaCreatorWaitingDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EidyaCreatorWaitingDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EidyaCreatorWaitingDialogFragmentArgs __result = new EidyaCreatorWaitingDialogFragmentArgs();
    // Unparcels the Bundle with this class's loader before reading it.
    bundle.setClassLoader(EidyaCreatorWaitingDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(79485))) {
      String collectEidyaDtoResponse;
      collectEidyaDtoResponse = bundle.getString(StringTable.decode(79485));
      // A present key mapped to null is rejected just like a missing key, each with its own
      // decoded message.
      if (collectEidyaDtoResponse == null) {
        throw new IllegalArgumentException(StringTable.decode(79486));
      }
      __result.arguments.put(StringTable.decode(79485), collectEidyaDtoResponse);
    } else {
      throw new IllegalArgumentException(StringTable.decode(79487));
    }
    return __result;
  }

  /**
   * Annotated non-null because fromBundle refuses a null value for its argument.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getCollectEidyaDtoResponse() {
    return (String) arguments.get(StringTable.decode(79489));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EidyaCreatorWaitingDialogFragmentArgs that = (EidyaCreatorWaitingDialogFragmentArgs) object;
    // The two maps must agree on key presence before the value comparison runs.
    if (arguments.containsKey(StringTable.decode(79488)) != that.arguments.containsKey(StringTable.decode(79488))) {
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
    // Gives 31 + h for a value with hash h, and 31 when the getter returns null.
    result = 31 * result + (getCollectEidyaDtoResponse() != null ? getCollectEidyaDtoResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Wraps the value between two decoded strings; null prints as "null".
    return StringTable.decode(79490)
        + getCollectEidyaDtoResponse()
        + StringTable.decode(79491);
  }
}
