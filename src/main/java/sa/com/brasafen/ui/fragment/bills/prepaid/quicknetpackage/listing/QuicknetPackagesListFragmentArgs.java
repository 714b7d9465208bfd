/*
 * Carries the two string navigation arguments of the Quicknet package listing screen: a prepaid
 * service code and a mobile number. fromBundle requires both keys and reads them in that order,
 * throwing on the first one that is missing. It then stores them in a private map, which the
 * getters, equals, hashCode and toString read. The private constructor leaves fromBundle as the
 * only way to build an instance.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.listing;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QuicknetPackagesListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private QuicknetPackagesListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static QuicknetPackagesListFragmentArgs fromBundle(Bundle bundle) {
    QuicknetPackagesListFragmentArgs __result = new QuicknetPackagesListFragmentArgs();
    // Sets the loader the bundle uses for any value it has to unmarshal before the keys are read.
    bundle.setClassLoader(QuicknetPackagesListFragmentArgs.class.getClassLoader());
    // Both arguments are required. A missing key throws IllegalArgumentException, but a key
    // present with a null String is accepted and stored as null.
    String prepaidServiceCode_name = StringTable.decode(38655);
    if (bundle.containsKey(prepaidServiceCode_name)) {
      String prepaidServiceCode;
      prepaidServiceCode = bundle.getString(prepaidServiceCode_name);
      __result.arguments.put(prepaidServiceCode_name, prepaidServiceCode);
    } else {
      throw new IllegalArgumentException(StringTable.decode(38658));
    }
    // This key is checked only after the service code has been read, so a bundle missing both keys
    // reports the service code error.
    String mobileNumber_name = StringTable.decode(38656);
    if (bundle.containsKey(mobileNumber_name)) {
      String mobileNumber;
      mobileNumber = bundle.getString(mobileNumber_name);
      __result.arguments.put(mobileNumber_name, mobileNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(38657));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPrepaidServiceCode() {
    return (String) arguments.get(StringTable.decode(38662));
  }

  @SuppressWarnings("unchecked")
  public String getMobileNumber() {
    return (String) arguments.get(StringTable.decode(38661));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuicknetPackagesListFragmentArgs that = (QuicknetPackagesListFragmentArgs) object;
    String prepaidServiceCode_name = StringTable.decode(38659);
    // Each argument is compared first by whether its key is present, then by value with nulls
    // treated as equal, in the same order fromBundle reads them.
    if (arguments.containsKey(prepaidServiceCode_name) != that.arguments.containsKey(prepaidServiceCode_name)) {
      return false;
    }
    if (getPrepaidServiceCode() != null ? !getPrepaidServiceCode().equals(that.getPrepaidServiceCode()) : that.getPrepaidServiceCode() != null) {
      return false;
    }
    String mobileNumber_name = StringTable.decode(38660);
    if (arguments.containsKey(mobileNumber_name) != that.arguments.containsKey(mobileNumber_name)) {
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
    // Worked case: when both values are null, the result is 31 * (31 * 1 + 0) + 0 = 961. Otherwise
    // each hash is folded in the same way, service code first and mobile number second, so
    // swapping the two strings usually changes the result.
    result = 31 * result + (getPrepaidServiceCode() != null ? getPrepaidServiceCode().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins the getter values between fixed text pieces; a null argument prints as "null".
    return StringTable.decode(38663) + getPrepaidServiceCode()
        + StringTable.decode(38664) + getMobileNumber()
        + StringTable.decode(38665);
  }
}
