/*
 * Carries the required tab index for the bills tab screen. fromBundle reads it from a Bundle and
 * throws IllegalArgumentException when the key is absent. equals, hashCode and toString all work
 * through getTabIndex, which reads the private map.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class StcBillsTabFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StcBillsTabFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static StcBillsTabFragmentArgs fromBundle(Bundle bundle) {
    StcBillsTabFragmentArgs __result = new StcBillsTabFragmentArgs();
    bundle.setClassLoader(StcBillsTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(811))) {
      int tabIndex;
      // Any int is accepted, including negative ones; nothing here checks the index against a
      // number of tabs.
      tabIndex = bundle.getInt(StringTable.decode(811));
      __result.arguments.put(StringTable.decode(811), tabIndex);
    } else {
      throw new IllegalArgumentException(StringTable.decode(812));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTabIndex() {
    // The cast unboxes the stored Integer; a missing entry would unbox null and throw
    // NullPointerException.
    return (int) arguments.get(StringTable.decode(814));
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
    StcBillsTabFragmentArgs that = (StcBillsTabFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(813)) != that.arguments.containsKey(StringTable.decode(813))) {
      return false;
    }
    if (getTabIndex() != that.getTabIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For tab index n the result is 31 + n, so index 0 gives 31.
    result = 31 * result + getTabIndex();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(815)
        + getTabIndex() + StringTable.decode(816);
  }
}
