/*
 * Holds the registration success screen's navigation arguments in a raw map that only fromBundle
 * fills. It exposes one passcode string and gives the arguments value-based equals, hashCode and
 * toString.
 */
package sa.com.brasafen.ui.register;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RegistrationSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RegistrationSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RegistrationSuccessFragmentArgs fromBundle(Bundle bundle) {
    RegistrationSuccessFragmentArgs __result = new RegistrationSuccessFragmentArgs();
    // Set before any read so that the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(RegistrationSuccessFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException. A key that is present with a null value is
    // stored as null, because no null check follows the read.
    if (bundle.containsKey(StringTable.decode(6114))) {
      String passcode;
      passcode = bundle.getString(StringTable.decode(6114));
      __result.arguments.put(StringTable.decode(6114), passcode);
    } else {
      throw new IllegalArgumentException(StringTable.decode(6115));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPasscode() {
    return (String) arguments.get(StringTable.decode(6117));
  }

  @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RegistrationSuccessFragmentArgs that = (RegistrationSuccessFragmentArgs) object;
    // Both objects must agree on whether this entry exists before their values are compared.
    if (arguments.containsKey(StringTable.decode(6116)) != that.arguments.containsKey(StringTable.decode(6116))) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a single null does not.
    if (getPasscode() != null ? !getPasscode().equals(that.getPasscode()) : that.getPasscode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value adds 0, so a null passcode hashes to 31. For "ab", whose hash is 3105, the
    // result is 31 + 3105 = 3136.
    result = 31 * result + (getPasscode() != null ? getPasscode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null passcode appears as the text "null" between the two decoded pieces.
    return StringTable.decode(6118) + getPasscode() + StringTable.decode(6119);
  }
}
