/*
 * Reads one string and one int navigation argument from a Bundle into a private map and gives the
 * holder value equality. fromBundle insists that both keys exist but accepts a null string. The
 * int is boxed on the way in and unboxed by its getter. Keys and messages come from
 * StringTable.decode, and equals, hashCode and toString use the getters.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaReceiverNicknameDialogFragmentArgs implements NavArgs {
  /**
   * Key to boxed value; written only in fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EidyaReceiverNicknameDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EidyaReceiverNicknameDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EidyaReceiverNicknameDialogFragmentArgs __result = new EidyaReceiverNicknameDialogFragmentArgs();
    // Uses this class's loader for unparcelling before reading.
    bundle.setClassLoader(EidyaReceiverNicknameDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(19828))) {
      String eidyaItem;
      // A null string under a present key is accepted and stored as null.
      eidyaItem = bundle.getString(StringTable.decode(19828));
      __result.arguments.put(StringTable.decode(19828), eidyaItem);
    } else {
      throw new IllegalArgumentException(StringTable.decode(19831));
    }
    if (bundle.containsKey(StringTable.decode(19829))) {
      int nextDestination;
      // Bundle.getInt returns 0 when the value under the key is not an int, so a wrongly typed
      // entry becomes 0 rather than an error.
      nextDestination = bundle.getInt(StringTable.decode(19829));
      // Stored autoboxed as an Integer in the raw map.
      __result.arguments.put(StringTable.decode(19829), nextDestination);
    } else {
      throw new IllegalArgumentException(StringTable.decode(19830));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.Nullable
  public String getEidyaItem() {
    return (String) arguments.get(StringTable.decode(19834));
  }

  @SuppressWarnings("unchecked")
  public int getNextDestination() {
    // Casts and unboxes the stored Integer; if the map holds nothing under the looked-up key,
    // unboxing null throws NullPointerException.
    return (int) arguments.get(StringTable.decode(19835));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EidyaReceiverNicknameDialogFragmentArgs that = (EidyaReceiverNicknameDialogFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(19832)) != that.arguments.containsKey(StringTable.decode(19832))) {
      return false;
    }
    if (getEidyaItem() != null ? !getEidyaItem().equals(that.getEidyaItem()) : that.getEidyaItem() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(19833)) != that.arguments.containsKey(StringTable.decode(19833))) {
      return false;
    }
    // Compared as primitives, so equality is by numeric value.
    if (getNextDestination() != that.getNextDestination()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEidyaItem() != null ? getEidyaItem().hashCode() : 0);
    // Adds the int directly. With a null string and a destination of 5 the result is 31 × (31 × 1
    // + 0) + 5 = 966.
    result = 31 * result + getNextDestination();
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded separators with the string and the int; a null string prints as "null".
    return StringTable.decode(19836)
        + getEidyaItem()
        + StringTable.decode(19837)
        + getNextDestination()
        + StringTable.decode(19838);
  }
}
