/*
 * Rebuilds a single required boolean navigation argument from a Bundle and exposes it with
 * value-based equality. The constructor is private, so fromBundle is the only way to create an
 * instance. It copies the flag into the private map, and the getter, equals, hashCode and toString
 * read it back from there.
 */
package sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumberstatus;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ChangeNumberStatusFragmentArgs implements NavArgs {
/**
 * Holds argument values keyed by strings from StringTable; it is written only inside fromBundle.
 */
private final HashMap arguments = new HashMap();

  private ChangeNumberStatusFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ChangeNumberStatusFragmentArgs fromBundle(Bundle bundle) {
    ChangeNumberStatusFragmentArgs __result = new ChangeNumberStatusFragmentArgs();
    // Set so that values in the Bundle unmarshal with this class's loader.
    bundle.setClassLoader(ChangeNumberStatusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(22023))) {
      boolean isPhoneNumberChanged = bundle.getBoolean(StringTable.get(22023));
      __result.arguments.put(StringTable.get(22023), isPhoneNumberChanged);
    } else {
      // A missing key is rejected instead of letting getBoolean fall back to false.
      throw new IllegalArgumentException(StringTable.get(22024));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPhoneNumberChanged() {
    return (boolean) arguments.get(StringTable.get(22026));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeNumberStatusFragmentArgs that = (ChangeNumberStatusFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(22025)) != that.arguments.containsKey(StringTable.get(22025))) {
      return false;
    }
    if (getIsPhoneNumberChanged() != that.getIsPhoneNumberChanged()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A true flag gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsPhoneNumberChanged() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(22027) + getIsPhoneNumberChanged()
        + StringTable.get(22028);
  }

}
