/*
 * Holds one required string navigation argument parsed from a Bundle and compares instances by
 * that value. fromBundle is the only way to build one and throws IllegalArgumentException if the
 * key is absent or its value is null.
 */
package sa.com.brasafen.ui.eidya.catcheidya;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EidyaReceiverTimerDialogFragmentArgs implements NavArgs {
  /**
   * Single argument map, populated only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EidyaReceiverTimerDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EidyaReceiverTimerDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EidyaReceiverTimerDialogFragmentArgs __result = new EidyaReceiverTimerDialogFragmentArgs();
    // Makes the Bundle unparcel with this class's loader before the read.
    bundle.setClassLoader(EidyaReceiverTimerDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(22687))) {
      String eidyaItem;
      eidyaItem = bundle.getString(StringTable.decode(22687));
      // Rejects a null value with a message separate from the missing-key message.
      if (eidyaItem == null) {
        throw new IllegalArgumentException(StringTable.decode(22688));
      }
      __result.arguments.put(StringTable.decode(22687), eidyaItem);
    } else {
      throw new IllegalArgumentException(StringTable.decode(22689));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEidyaItem() {
    // Non-null by contract because fromBundle refuses to store null.
    return (String) arguments.get(StringTable.decode(22691));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EidyaReceiverTimerDialogFragmentArgs that = (EidyaReceiverTimerDialogFragmentArgs) object;
    // Key presence must match on both sides before the value check.
    if (arguments.containsKey(StringTable.decode(22690)) != that.arguments.containsKey(StringTable.decode(22690))) {
      return false;
    }
    if (getEidyaItem() != null ? !getEidyaItem().equals(that.getEidyaItem()) : that.getEidyaItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 31 + h for value hash h, or 31 for a null value.
    result = 31 * result + (getEidyaItem() != null ? getEidyaItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Puts the value between two decoded strings.
    return StringTable.decode(22692)
        + getEidyaItem()
        + StringTable.decode(22693);
  }
}
