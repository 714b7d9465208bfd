/*
 * Wraps the one required receiver String of the receiver detail screen, read from a Bundle, in a
 * value object. fromBundle is the only factory; it throws IllegalArgumentException when the key is
 * absent or maps to null, so any instance it returns holds a non-null entry. getReceiver reads
 * that map, and equals, hashCode and toString are built on it.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceReceiverDetailFragmentArgs implements NavArgs {
  /**
   * Decoded key to value map, populated once by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RemittanceReceiverDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceReceiverDetailFragmentArgs fromBundle(Bundle bundle) {
    RemittanceReceiverDetailFragmentArgs __result = new RemittanceReceiverDetailFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel with this app's classes.
    bundle.setClassLoader(RemittanceReceiverDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(21971))) {
      String receiver;
      receiver = bundle.getString(StringTable.decode(21971));
      // Absence and null get separate exceptions; neither case produces an instance.
      if (receiver != null) {
        __result.arguments.put(StringTable.decode(21971), receiver);
      } else {
        throw new IllegalArgumentException(StringTable.decode(21972));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(21973));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReceiver() {
    // Returns null when the map has no entry under this decoded key.
    return (String) arguments.get(StringTable.decode(21975));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemittanceReceiverDetailFragmentArgs that = (RemittanceReceiverDetailFragmentArgs) object;
    // Unequal if only one side's map holds this decoded key, regardless of the receiver values.
    if (arguments.containsKey(StringTable.decode(21974)) != that.arguments.containsKey(StringTable.decode(21974))) {
      return false;
    }
    if (getReceiver() != null ? !getReceiver().equals(that.getReceiver()) : that.getReceiver() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + receiver.hashCode(), or exactly 31 for a null receiver.
    result = 31 * result + (getReceiver() != null ? getReceiver().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(21976) + getReceiver()
        + StringTable.decode(21977);
  }
}
