/*
 * Wraps a single required, non-null string navigation argument named ThreeDS. fromBundle is the
 * only factory: it validates the key and stores the value in a private map, which getThreeDS,
 * equals, hashCode and toString then read.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ThreeDSecureFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ThreeDSecureFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ThreeDSecureFragmentArgs fromBundle(Bundle bundle) {
    ThreeDSecureFragmentArgs __result = new ThreeDSecureFragmentArgs();
    // Sets the bundle's class loader before reading, so any parcelled content resolves against the
    // app's classes.
    bundle.setClassLoader(ThreeDSecureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(83161))) {
      String ThreeDS;
      ThreeDS = bundle.getString(StringTable.decode(83161));
      // A key that is present but null is rejected with its own message, separate from the
      // missing-key case.
      if (ThreeDS == null) {
        throw new IllegalArgumentException(StringTable.decode(83162));
      }
      __result.arguments.put(StringTable.decode(83161), ThreeDS);
    } else {
      throw new IllegalArgumentException(StringTable.decode(83163));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getThreeDS() {
    // Returns the stored string, or null if the map has no entry under this decoded key; casting
    // null to String does not throw.
    return (String) arguments.get(StringTable.decode(83165));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ThreeDSecureFragmentArgs that = (ThreeDSecureFragmentArgs) object;
    // Equal only if both maps agree on key presence and the strings match null-safely.
    if (arguments.containsKey(StringTable.decode(83164)) != that.arguments.containsKey(StringTable.decode(83164))) {
      return false;
    }
    if (getThreeDS() != null ? !getThreeDS().equals(that.getThreeDS()) : that.getThreeDS() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1, so a null value hashes to 31*1+0 = 31.
    result = 31 * result + (getThreeDS() != null ? getThreeDS().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(83166) + getThreeDS()
        + StringTable.decode(83167);
  }
}
