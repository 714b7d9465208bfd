/*
 * Turns a Bundle into the argument object of the price estimator result screen, which carries one
 * required transaction String. fromBundle is the only factory; it throws IllegalArgumentException
 * when the key is absent and a separate one when it maps to null. A returned instance therefore
 * holds a non-null entry. getTransaction reads from the private map, and equals, hashCode and
 * toString build on it.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittancePriceEstimatorResultFragmentArgs implements NavArgs {
  /**
   * Decoded key to value map, written once in fromBundle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RemittancePriceEstimatorResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittancePriceEstimatorResultFragmentArgs fromBundle(Bundle bundle) {
    RemittancePriceEstimatorResultFragmentArgs __result = new RemittancePriceEstimatorResultFragmentArgs();
    // The class loader is assigned first so the Bundle can unparcel with this app's classes.
    bundle.setClassLoader(RemittancePriceEstimatorResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(49302))) {
      String transaction;
      transaction = bundle.getString(StringTable.decode(49302));
      // Null is refused separately from absence; the two cases throw with different decoded
      // messages.
      if (transaction != null) {
        __result.arguments.put(StringTable.decode(49302), transaction);
      } else {
        throw new IllegalArgumentException(StringTable.decode(49303));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(49304));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransaction() {
    // Returns null if the map holds nothing under this decoded key.
    return (String) arguments.get(StringTable.decode(49306));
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
    RemittancePriceEstimatorResultFragmentArgs that = (RemittancePriceEstimatorResultFragmentArgs) object;
    // Both sides must agree on whether the key is present before their values are compared.
    if (arguments.containsKey(StringTable.decode(49305)) != that.arguments.containsKey(StringTable.decode(49305))) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A transaction whose hash is h yields 31 + h; a null transaction yields 31.
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(49307) + getTransaction()
        + StringTable.decode(49308);
  }
}
