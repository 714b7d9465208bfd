/*
 * Reads one required string navigation argument from a Bundle for a success screen and exposes it
 * through getResult. fromBundle throws IllegalArgumentException when the key is absent or maps to
 * null, so any instance it returns holds a non-null value.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class LostStolenCardSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LostStolenCardSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LostStolenCardSuccessFragmentArgs fromBundle(Bundle bundle) {
    LostStolenCardSuccessFragmentArgs __result = new LostStolenCardSuccessFragmentArgs();
    // Sets the bundle's class loader before reading, as the other argument classes here do.
    bundle.setClassLoader(LostStolenCardSuccessFragmentArgs.class.getClassLoader());
    String _arg;
    if (bundle.containsKey(StringTable.decode(49741))) {
      _arg = bundle.getString(StringTable.decode(49741));
      // Present-but-null is refused with its own message, separate from the missing-key message.
      if (_arg == null) {
        throw new IllegalArgumentException(StringTable.decode(49742));
      }
      __result.arguments.put(StringTable.decode(49741), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(49743));
    }
    return __result;
  }

  public String getResult() {
    return (String) arguments.get(StringTable.decode(49745));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    LostStolenCardSuccessFragmentArgs that = (LostStolenCardSuccessFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(49744)) != that.arguments.containsKey(StringTable.decode(49744))) {
      return false;
    }
    // Null-safe comparison of the single value.
    if (getResult() != null ? !getResult().equals(that.getResult()) : that.getResult() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One step of the 31 fold: result is 31 plus the value's hash, or exactly 31 when the value is
    // null.
    result = 31 * result + (getResult() != null ? getResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Wraps the one value between two fixed table strings.
    return StringTable.decode(49746) + getResult() + StringTable.decode(49747);
  }
}
