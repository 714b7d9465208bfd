/*
 * Carries one required integer, the number type, for the enter-number screen. fromBundle reads it
 * from a Bundle, and getNumberType, which equals, hashCode and toString all use, reads it from the
 * private map.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EnterNumberFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EnterNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EnterNumberFragmentArgs fromBundle(Bundle bundle) {
    EnterNumberFragmentArgs __result = new EnterNumberFragmentArgs();
    bundle.setClassLoader(EnterNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(76485))) {
      int NUMBER_TYPE;
      // The int is boxed into the map. A missing key throws before anything is stored, and getInt
      // needs no null check.
      NUMBER_TYPE = bundle.getInt(StringTable.decode(76485));
      __result.arguments.put(StringTable.decode(76485), NUMBER_TYPE);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76486));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNumberType() {
    // The cast unboxes the stored Integer; a missing entry would unbox null and throw
    // NullPointerException.
    return (int) arguments.get(StringTable.decode(76488));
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
    EnterNumberFragmentArgs that = (EnterNumberFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(76487)) != that.arguments.containsKey(StringTable.decode(76487))) {
      return false;
    }
    if (getNumberType() != that.getNumberType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a number type of 2 the result is 31*1+2 = 33.
    result = 31 * result + getNumberType();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(76489)
        + getNumberType() + StringTable.decode(76490);
  }
}
