/*
 * Builds an immutable holder for two string arguments from a navigation Bundle, an id and a
 * transaction id. Both keys must be present or fromBundle throws IllegalArgumentException, but
 * either value may be null. Values sit in a private map under keys from StringTable.decode and are
 * read back by the getters. equals, hashCode and toString are all built from those getters.
 */
package sa.com.brasafen.ui.international;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceTransactionDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from decoded key strings to the stored string values, written only during fromBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that fromBundle is the only factory.
   */
  private RemittanceTransactionDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceTransactionDetailFragmentArgs fromBundle(Bundle bundle) {
    RemittanceTransactionDetailFragmentArgs __result = new RemittanceTransactionDetailFragmentArgs();
    // The class loader is set before any read so that bundle values can be unparcelled with this
    // app's classes.
    bundle.setClassLoader(RemittanceTransactionDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(66398))) {
      String id;
      // There is no null check here, so a present key holding null stores null as the id.
      id = bundle.getString(StringTable.decode(66398));
      __result.arguments.put(StringTable.decode(66398), id);
    } else {
      // Thrown when the id key is absent, before the transaction id is examined.
      throw new IllegalArgumentException(StringTable.decode(66401));
    }
    if (bundle.containsKey(StringTable.decode(66399))) {
      String transactionId;
      transactionId = bundle.getString(StringTable.decode(66399));
      __result.arguments.put(StringTable.decode(66399), transactionId);
    } else {
      // Checks are made in order, so a bundle missing both keys reports the id failure first.
      throw new IllegalArgumentException(StringTable.decode(66400));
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
    RemittanceTransactionDetailFragmentArgs that = (RemittanceTransactionDetailFragmentArgs) object;
    // Instances differ if only one map holds this key, even before the values are compared.
    if (arguments.containsKey(StringTable.decode(66402)) != that.arguments.containsKey(StringTable.decode(66402))) {
      return false;
    }
    // Null-safe comparison: two null ids are equal, while null against non-null is not.
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(66403)) != that.arguments.containsKey(StringTable.decode(66403))) {
      return false;
    }
    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With result starting at 1, id hash h1 and transaction id hash h2 give 31 * (31 + h1) + h2,
    // with 0 used for each null.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return StringTable.decode(66406)
        + getId()
        + StringTable.decode(66407) + getTransactionId()
        + StringTable.decode(66408);
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    // Returns null if the value is null or the map has no entry under this key.
    return (String) arguments.get(StringTable.decode(66404));
  }

  @SuppressWarnings("unchecked")
  public String getTransactionId() {
    return (String) arguments.get(StringTable.decode(66405));
  }
}
