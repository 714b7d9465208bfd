/*
 * Wraps one required boolean navigation argument, fromAddMoney. fromBundle, the only factory,
 * demands the key and copies its value into a private map, which the getter, equals, hashCode and
 * toString read.
 */
package sa.com.brasafen.ui.fragment.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class KYCFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private KYCFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static KYCFragmentArgs fromBundle(Bundle bundle) {
    KYCFragmentArgs __result = new KYCFragmentArgs();
    bundle.setClassLoader(KYCFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(6925))) {
      boolean fromAddMoney;
      // getBoolean returns false for an absent or non-boolean value, so the containsKey test is
      // what makes the flag required.
      fromAddMoney = bundle.getBoolean(StringTable.decode(6925));
      __result.arguments.put(StringTable.decode(6925), fromAddMoney);
    } else {
      throw new IllegalArgumentException(StringTable.decode(6926));
    }
    return __result;
  }

  public boolean getFromAddMoney() {
    // Unboxes the stored Boolean; if no entry exists under this decoded key, the cast throws
    // NullPointerException.
    return (boolean) arguments.get(StringTable.decode(6928));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    KYCFragmentArgs that = (KYCFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(6927)) != that.arguments.containsKey(StringTable.decode(6927))) {
      return false;
    }
    if (getFromAddMoney() != that.getFromAddMoney()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true hashes to 31*1+1 = 32 and false to 31.
    result = 31 * result + (getFromAddMoney() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(6929) + getFromAddMoney()
        + StringTable.decode(6930);
  }
}
