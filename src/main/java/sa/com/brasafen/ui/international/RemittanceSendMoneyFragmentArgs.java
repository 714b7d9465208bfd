/*
 * Builds an immutable holder for a required, non-null transaction string and a required sendNow
 * flag read from a navigation Bundle. The values are stored in a private map under keys from
 * StringTable.decode. Instances come only from fromBundle, which throws IllegalArgumentException
 * when an argument is missing. The getters read values back by key, and equals, hashCode and
 * toString are all built on those getters.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceSendMoneyFragmentArgs implements NavArgs {
  /**
   * Raw map from decoded key strings to argument values, so every read casts to the expected type;
   * it is filled only inside fromBundle and not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that fromBundle is the only way to obtain an instance.
   */
  private RemittanceSendMoneyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceSendMoneyFragmentArgs fromBundle(Bundle bundle) {
    RemittanceSendMoneyFragmentArgs __result = new RemittanceSendMoneyFragmentArgs();
    // The class loader is set before any read so that values in the bundle can be unparcelled with
    // this app's classes.
    bundle.setClassLoader(RemittanceSendMoneyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(34887))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(34887));
      // A key that is present but maps to null is rejected just like a missing key, so a
      // successful call always stores a non-null transaction.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(34890));
      }
      __result.arguments.put(StringTable.decode(34887), transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(34891));
    }
    if (bundle.containsKey(StringTable.decode(34888))) {
      boolean sendNow;
      // Presence was checked first, so getBoolean returns the stored flag rather than its false
      // default for an absent key.
      sendNow = bundle.getBoolean(StringTable.decode(34888));
      __result.arguments.put(StringTable.decode(34888), sendNow);
    } else {
      throw new IllegalArgumentException(StringTable.decode(34889));
    }
    return __result;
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
    RemittanceSendMoneyFragmentArgs that = (RemittanceSendMoneyFragmentArgs) object;
    // Both objects must agree on whether their maps hold this key before the values are compared
    // through the getters.
    if (arguments.containsKey(StringTable.decode(34892)) != that.arguments.containsKey(StringTable.decode(34892))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(34893)) != that.arguments.containsKey(StringTable.decode(34893))) {
      return false;
    }
    if (getSendNow() != that.getSendNow()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Folds the fields with multiplier 31 from a start of 1; a null transaction with sendNow true
    // gives 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    result = 31 * result + (getSendNow() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return StringTable.decode(34896)
        + getTransaction()
        + StringTable.decode(34897) + getSendNow()
        + StringTable.decode(34898);
  }

  @SuppressWarnings("unchecked")
  public boolean getSendNow() {
    // The stored Boolean is unboxed, so if the map has no value under this key the cast yields
    // null and unboxing throws NullPointerException.
    return (boolean) arguments.get(StringTable.decode(34894));
  }

  @SuppressWarnings("unchecked")
  public String getTransaction() {
    return (String) arguments.get(StringTable.decode(34895));
  }
}
