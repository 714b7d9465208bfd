/*
 * Holds one string argument read from a navigation Bundle and keeps it in a private map. The
 * constructor is private, so fromBundle is the only way to build an instance. Callers read the
 * value back through getTransaction. equals, hashCode and toString are all derived from that
 * getter, and equals also compares whether each map holds a given key.
 */
package sa.com.brasafen.ui.addmoney;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DebitCreditCardFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DebitCreditCardFragmentArgs() {
  }

  /**
   * fromBundle throws IllegalArgumentException instead of returning a half-filled object, so every
   * instance it returns carries a non-null string.
   */
  @NonNull
  public static DebitCreditCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DebitCreditCardFragmentArgs __result = new DebitCreditCardFragmentArgs();
    // The bundle's class loader is set before any value is read, so parcelled entries unpack with
    // this app's classes.
    bundle.setClassLoader(DebitCreditCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(59991))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(59991));
      // A key that is present but mapped to null is rejected in the same way as a missing key,
      // with its own message.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(59992));
      }
      __result.arguments.put(StringTable.decode(59991), transaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(59993));
    }
    return __result;
  }

  @Nullable
  public String getTransaction() {
    // Returns null when the map holds nothing under this key, and throws ClassCastException if the
    // stored value is not a String.
    return (String) arguments.get(StringTable.decode(59995));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DebitCreditCardFragmentArgs that = (DebitCreditCardFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(59994)) != that.arguments.containsKey(StringTable.decode(59994))) {
      return false;
    }
    // Null-safe comparison: two null transactions count as equal, and a null never equals a
    // non-null value.
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31, so a null transaction hashes to 31 and a non-null one to
    // 31 plus its string hash.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(59996) + getTransaction()
        + StringTable.decode(59997);
  }
}
