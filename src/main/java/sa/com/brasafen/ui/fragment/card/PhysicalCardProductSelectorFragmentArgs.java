/*
 * Reads a string argument and a boolean argument from a Bundle for a product selector screen. Both
 * keys must be present or fromBundle throws IllegalArgumentException. The string is stored even
 * when it is null, and the boolean is stored boxed in the map and unboxed by getUpgrade. equals,
 * hashCode and toString use the two getter values.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalCardProductSelectorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PhysicalCardProductSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static PhysicalCardProductSelectorFragmentArgs fromBundle(Bundle bundle) {
    PhysicalCardProductSelectorFragmentArgs __result = new PhysicalCardProductSelectorFragmentArgs();
    // Class loader is set on the bundle before its values are read.
    bundle.setClassLoader(PhysicalCardProductSelectorFragmentArgs.class.getClassLoader());
    String _arg;
    if (bundle.containsKey(StringTable.decode(56088))) {
      // Unlike the other argument classes here, a present key mapped to null is accepted, so the
      // stored string may be null.
      _arg = bundle.getString(StringTable.decode(56088));
      __result.arguments.put(StringTable.decode(56088), _arg);
    } else {
      throw new IllegalArgumentException(StringTable.decode(56091));
    }
    boolean _upgrade;
    if (bundle.containsKey(StringTable.decode(56089))) {
      // getBoolean's result is autoboxed into the raw map as a Boolean.
      _upgrade = bundle.getBoolean(StringTable.decode(56089));
      __result.arguments.put(StringTable.decode(56089), _upgrade);
    } else {
      throw new IllegalArgumentException(StringTable.decode(56090));
    }
    return __result;
  }

  public String getSubscriptionId() {
    return (String) arguments.get(StringTable.decode(56094));
  }

  public boolean getUpgrade() {
    // Casts the map entry to Boolean and unboxes it to a primitive.
    return (Boolean) arguments.get(StringTable.decode(56095));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    PhysicalCardProductSelectorFragmentArgs that = (PhysicalCardProductSelectorFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(56092)) != that.arguments.containsKey(StringTable.decode(56092))) {
      return false;
    }
    if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(56093)) != that.arguments.containsKey(StringTable.decode(56093))) {
      return false;
    }
    // Primitive comparison, because getUpgrade returns an unboxed boolean.
    if (getUpgrade() != that.getUpgrade()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
    // Maps the flag to 1 or 0. Example: a null id with upgrade true gives 31 * 1 + 0 = 31, then 31
    // * 31 + 1 = 962.
    result = 31 * result + (getUpgrade() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Places the id and the flag between fixed table strings; a null id prints as "null".
    return StringTable.decode(56096) + getSubscriptionId() + StringTable.decode(56097) + getUpgrade() + StringTable.decode(56098);
  }
}
