/*
 * Turns the transaction string from a navigation Bundle into a small holder with value semantics.
 * fromBundle is the only factory, because the constructor is private, and it fails with
 * IllegalArgumentException unless the key is present with a non-null string. After that the holder
 * is read-only: the getter, equals, hashCode and toString all go through the map it filled.
 */
package sa.com.brasafen.ui.fragment.creditcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CCTopUpEnterCreditCardFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CCTopUpEnterCreditCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CCTopUpEnterCreditCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CCTopUpEnterCreditCardFragmentArgs __result = new CCTopUpEnterCreditCardFragmentArgs();
    // The class loader is set first so that unmarshalling the bundle can resolve this app's types.
    bundle.setClassLoader(CCTopUpEnterCreditCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(24090))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(24090));
      // A null value fails with a different message from a missing key, which tells the two
      // failure cases apart.
      if (transaction == null) {
        throw new IllegalArgumentException(StringTable.decode(24091));
      }
      __result.arguments.put(StringTable.decode(24090), transaction);
    } else {
      // No default exists, so the argument must be supplied by the navigation caller.
      throw new IllegalArgumentException(StringTable.decode(24092));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransaction() {
    return (String) arguments.get(StringTable.decode(24094));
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
    CCTopUpEnterCreditCardFragmentArgs that = (CCTopUpEnterCreditCardFragmentArgs) object;
    // A holder with the entry and one without it are unequal, whatever their values are.
    if (arguments.containsKey(StringTable.decode(24093)) != that.arguments.containsKey(StringTable.decode(24093))) {
      return false;
    }
    // Null-safe comparison; both null counts as equal, though fromBundle never stores a null.
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One field, so the result is 31 + hash; the transaction "a" gives 31 + 97 = 128.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Wraps the transaction between two fixed text pieces taken from StringTable.
    return StringTable.decode(24095) + getTransaction()
        + StringTable.decode(24096);
  }
}
