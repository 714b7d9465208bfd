/*
 * Reads this fragment's navigation arguments from a Bundle into a private map and exposes them
 * through getSource. fromBundle requires one int entry and throws IllegalArgumentException when it
 * is absent. The constructor is private, so fromBundle is the only way to get an instance.
 */
package sa.com.brasafen.qrscan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class SlidingPanelScanQRFragmentArgs implements NavArgs {

  @SuppressWarnings("use-equals-on-boolean")
  @NonNull
  public static SlidingPanelScanQRFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SlidingPanelScanQRFragmentArgs __result = new SlidingPanelScanQRFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel its values with this class's
    // loader.
    bundle.setClassLoader(SlidingPanelScanQRFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(42556))) {
      int source = bundle.getInt(StringTable.decode(42556));
      __result.arguments.put(StringTable.decode(42556), source);
    } else {
      throw new IllegalArgumentException(StringTable.decode(42557));
    }
    return __result;
  }

  private final HashMap arguments = new HashMap();

  private SlidingPanelScanQRFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public int getSource() {
    // The stored Integer is unboxed to int on return.
    return (int) arguments.get(StringTable.decode(42559));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SlidingPanelScanQRFragmentArgs that = (SlidingPanelScanQRFragmentArgs) object;
    // Two instances are equal when they agree on whether this key is present and on the source
    // value.
    if (arguments.containsKey(StringTable.decode(42558)) != that.arguments.containsKey(StringTable.decode(42558))) {
      return false;
    }
    if (getSource() != that.getSource()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the source value feeds the hash, in line with the source comparison in equals.
    result = 31 * result + getSource();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(42560)
        + getSource()
        + StringTable.decode(42561);
  }
}
