/*
 * Builds the argument holder for the prepaid recharge screen from a navigation Bundle. It carries
 * a prepaid service code and a mobile number as plain strings, and fromBundle is its only factory.
 * Every accessor and the equality and hashing methods look values up in one private map, using
 * keys from StringTable.decode.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawarecharge;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SawaRechargeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. It is written only while fromBundle runs.
   */
  private final HashMap arguments = new HashMap();

  private SawaRechargeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SawaRechargeFragmentArgs fromBundle(Bundle bundle) {
    SawaRechargeFragmentArgs __result = new SawaRechargeFragmentArgs();
    // The class loader must be set before getString so the Bundle unparcels with the app's loader.
    bundle.setClassLoader(SawaRechargeFragmentArgs.class.getClassLoader());
    // Only the absence of a key is rejected. A present key whose value is null passes, and null is
    // stored. The service code is validated before the mobile number.
    if (bundle.containsKey(StringTable.decode(47408))) {
      String prepaidServiceCode;
      prepaidServiceCode = bundle.getString(StringTable.decode(47408));
      __result.arguments.put(StringTable.decode(47408), prepaidServiceCode);
    } else {
      throw new IllegalArgumentException(StringTable.decode(47411));
    }
    if (bundle.containsKey(StringTable.decode(47409))) {
      String mobileNumber;
      mobileNumber = bundle.getString(StringTable.decode(47409));
      __result.arguments.put(StringTable.decode(47409), mobileNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(47410));
    }
    return __result;
  }

  public String getPrepaidServiceCode() {
    return (String) arguments.get(StringTable.decode(47415));
  }

  public String getMobileNumber() {
    return (String) arguments.get(StringTable.decode(47414));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SawaRechargeFragmentArgs that = (SawaRechargeFragmentArgs) object;
    // Equality first compares whether each map holds this key, then compares the values
    // null-safely.
    if (arguments.containsKey(StringTable.decode(47412)) != that.arguments.containsKey(StringTable.decode(47412))) {
      return false;
    }
    if (getPrepaidServiceCode() != null ? !getPrepaidServiceCode().equals(that.getPrepaidServiceCode()) : that.getPrepaidServiceCode() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(47413)) != that.arguments.containsKey(StringTable.decode(47413))) {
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
    // With both values null, the hash is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getPrepaidServiceCode() != null ? getPrepaidServiceCode().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(47416) + getPrepaidServiceCode() + StringTable.decode(47417)
        + getMobileNumber() + StringTable.decode(47418);
  }
}
