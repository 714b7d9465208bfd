/*
 * Holds the single navigation argument a confirmation screen receives: a request string read from
 * a Bundle. The constructor is private, so fromBundle is the only way to build an instance. It
 * checks the bundle and copies the string into the arguments map, which the getter, equals,
 * hashCode and toString then read. Nothing writes to the map after fromBundle returns.
 */
package sa.com.brasafen.ui.qattah.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreateQattahConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to argument value. The raw typing is why the methods suppress
   * unchecked warnings and cast values on read.
   */
  private final HashMap arguments = new HashMap();

  private CreateQattahConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public  static CreateQattahConfirmationFragmentArgs fromBundle(Bundle bundle) {
    CreateQattahConfirmationFragmentArgs __result = new CreateQattahConfirmationFragmentArgs();
    // Sets the class loader before the first read, so unparceling the bundle's contents uses this
    // app's loader.
    bundle.setClassLoader(CreateQattahConfirmationFragmentArgs.class.getClassLoader());
    // The argument is required. A missing key and a key mapped to null both end in
    // IllegalArgumentException, so only a non-null string ever reaches the map.
    if (bundle.containsKey(StringTable.get(47688))) {
      String createQattahRequest;
      createQattahRequest = bundle.getString(StringTable.get(47688));
      if (createQattahRequest == null) {
        throw new IllegalArgumentException(StringTable.get(47689));
      }
      __result.arguments.put(StringTable.get(47688), createQattahRequest);
    } else {
      throw new IllegalArgumentException(StringTable.get(47690));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreateQattahRequest() {
    // Casts whatever the map holds under the looked-up key; a missing entry comes back as null.
    return (String) arguments.get(StringTable.get(47692));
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
    CreateQattahConfirmationFragmentArgs that = (CreateQattahConfirmationFragmentArgs) object;
    // One map holding the key while the other does not makes the instances unequal before any
    // value is compared. The values are then compared null-safely.
    if (arguments.containsKey(StringTable.get(47691)) != that.arguments.containsKey(StringTable.get(47691))) {
      return false;
    }
    if (getCreateQattahRequest() != null ? !getCreateQattahRequest().equals(that.getCreateQattahRequest()) : that.getCreateQattahRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the value with multiplier 31: a null value gives 31, and "ab" (hash
    // 3105) gives 3136.
    result = 31 * result + (getCreateQattahRequest() != null ? getCreateQattahRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null value appears as the text null between the prefix and suffix taken from StringTable.
    return StringTable.get(47693) + getCreateQattahRequest()
        + StringTable.get(47694);
  }
}
