/*
 * Builds an immutable holder for one required, non-null process key string read from a navigation
 * Bundle. fromBundle throws IllegalArgumentException when the key is missing or maps to null. On
 * success it stores the value in a private map under a key from StringTable.decode. getProcessKey
 * reads the map, and equals, hashCode and toString depend only on that getter's result.
 */
package sa.com.brasafen.ui.international.additionalinfo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RemittanceAdditionalInfoFragmentArgs implements NavArgs {
  /**
   * Raw map from a decoded key string to the process key value; it is written only inside
   * fromBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that fromBundle is the only way to create an instance.
   */
  private RemittanceAdditionalInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RemittanceAdditionalInfoFragmentArgs fromBundle(Bundle bundle) {
    RemittanceAdditionalInfoFragmentArgs __result = new RemittanceAdditionalInfoFragmentArgs();
    // The class loader is set before reading so that bundle values can be unparcelled with this
    // app's classes.
    bundle.setClassLoader(RemittanceAdditionalInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(57113))) {
      String processKey;
      processKey = bundle.getString(StringTable.decode(57113));
      // A present key holding null is rejected, so a successful call always stores a non-null
      // value.
      if (processKey == null) {
        throw new IllegalArgumentException(StringTable.decode(57114));
      }
      __result.arguments.put(StringTable.decode(57113), processKey);
    } else {
      // Reached when the key is absent altogether; the error text is a different decoded message
      // from the null case.
      throw new IllegalArgumentException(StringTable.decode(57115));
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
    RemittanceAdditionalInfoFragmentArgs that = (RemittanceAdditionalInfoFragmentArgs) object;
    // Both maps must agree on whether this key is present before the values are compared.
    if (arguments.containsKey(StringTable.decode(57116)) != that.arguments.containsKey(StringTable.decode(57116))) {
      return false;
    }
    if (getProcessKey() != null ? !getProcessKey().equals(that.getProcessKey()) : that.getProcessKey() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the result is 31 + h, so a null value hashes to 31.
    result = 31 * result + (getProcessKey() != null ? getProcessKey().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return StringTable.decode(57118)
        + getProcessKey()
        + StringTable.decode(57119);
  }

  @SuppressWarnings("unchecked")
  public String getProcessKey() {
    // Returns null when the map holds no entry under this key.
    return (String) arguments.get(StringTable.decode(57117));
  }
}
