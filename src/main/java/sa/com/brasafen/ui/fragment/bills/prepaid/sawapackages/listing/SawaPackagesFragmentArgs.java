/*
 * Turns a navigation Bundle into a read-only holder for two string arguments, a prepaid service
 * code and a mobile number, that implements NavArgs. Because the constructor is private,
 * fromBundle is the only way to build one. It copies both values into the private map, and the
 * getters, equals, hashCode and toString then read that map back through keys produced by
 * StringTable.decode.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.listing;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SawaPackagesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. It is filled only inside fromBundle and is never changed
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  private SawaPackagesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SawaPackagesFragmentArgs fromBundle(Bundle bundle) {
    SawaPackagesFragmentArgs __result = new SawaPackagesFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(SawaPackagesFragmentArgs.class.getClassLoader());
    // An absent key throws, but a key that is present with a null value is accepted and stored as
    // null. The service code is checked first, so a bundle missing both keys fails here.
    if (bundle.containsKey(StringTable.decode(66678))) {
      String prepaidServiceCode;
      prepaidServiceCode = bundle.getString(StringTable.decode(66678));
      __result.arguments.put(StringTable.decode(66678), prepaidServiceCode);
    } else {
      throw new IllegalArgumentException(StringTable.decode(66681));
    }
    if (bundle.containsKey(StringTable.decode(66679))) {
      String mobileNumber;
      mobileNumber = bundle.getString(StringTable.decode(66679));
      __result.arguments.put(StringTable.decode(66679), mobileNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(66680));
    }
    return __result;
  }

  public String getPrepaidServiceCode() {
    return (String) arguments.get(StringTable.decode(66685));
  }

  public String getMobileNumber() {
    return (String) arguments.get(StringTable.decode(66684));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SawaPackagesFragmentArgs that = (SawaPackagesFragmentArgs) object;
    // Two instances are unequal if only one of their maps holds this key, whatever the values are.
    if (arguments.containsKey(StringTable.decode(66682)) != that.arguments.containsKey(StringTable.decode(66682))) {
      return false;
    }
    if (getPrepaidServiceCode() != null ? !getPrepaidServiceCode().equals(that.getPrepaidServiceCode()) : that.getPrepaidServiceCode() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(66683)) != that.arguments.containsKey(StringTable.decode(66683))) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null-safe 31-based hash. With code "A" (hash 65) and a null number, it gives (31 + 65) * 31
    // + 0 = 2976.
    result = 31 * result + (getPrepaidServiceCode() != null ? getPrepaidServiceCode().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(66686) + getPrepaidServiceCode() + StringTable.decode(66687)
        + getMobileNumber() + StringTable.decode(66688);
  }
}
