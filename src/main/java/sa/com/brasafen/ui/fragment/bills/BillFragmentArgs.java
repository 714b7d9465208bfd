/*
 * Holds the three arguments for the bill screen in a private map keyed by strings from
 * StringTable: a transaction string, an integer flag and a service line string. The constructor is
 * private, so fromBundle is the only way to build an instance. It checks each value in a Bundle
 * and copies it into the map, and the getters read values from that map. equals, hashCode and
 * toString all go through the getters, so they agree with one another on which instances match.
 */
package sa.com.brasafen.ui.fragment.bills;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class BillFragmentArgs implements NavArgs {
  /**
   * Raw map of argument values: Strings are stored as they are and the int as a boxed Integer,
   * which is why every getter casts its result.
   */
  private final HashMap arguments = new HashMap();

  private BillFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BillFragmentArgs fromBundle(Bundle bundle) {
    BillFragmentArgs __result = new BillFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes rather than only the system loader.
    bundle.setClassLoader(BillFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(84079))) {
      String billTransaction;
      billTransaction = bundle.getString(StringTable.decode(84079));
      // A key that is present but holds null is rejected just like a missing key, so a successful
      // build never stores a null transaction.
      if (billTransaction == null) {
        throw new IllegalArgumentException(StringTable.decode(84085));
      }
      __result.arguments.put(StringTable.decode(84079), billTransaction);
    } else {
      throw new IllegalArgumentException(StringTable.decode(84086));
    }
    if (bundle.containsKey(StringTable.decode(84080))) {
      int isOtherNumber;
      // getInt has no null case, so only a missing key can make this argument fail.
      isOtherNumber = bundle.getInt(StringTable.decode(84080));
      __result.arguments.put(StringTable.decode(84080), isOtherNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(84084));
    }
    if (bundle.containsKey(StringTable.decode(84081))) {
      String serviceLine;
      serviceLine = bundle.getString(StringTable.decode(84081));
      // The service line follows the same rule as the transaction: the key must exist and its
      // value must not be null.
      if (serviceLine == null) {
        throw new IllegalArgumentException(StringTable.decode(84082));
      }
      __result.arguments.put(StringTable.decode(84081), serviceLine);
    } else {
      throw new IllegalArgumentException(StringTable.decode(84083));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBillTransaction() {
    return (String) arguments.get(StringTable.decode(84090));
  }

  @SuppressWarnings("unchecked")
  public int getIsOtherNumber() {
    // The cast unboxes the stored Integer; if the map held no entry under this key, unboxing null
    // would throw NullPointerException.
    return (int) arguments.get(StringTable.decode(84091));
  }

  @SuppressWarnings("unchecked")
  public String getServiceLine() {
    return (String) arguments.get(StringTable.decode(84092));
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
    BillFragmentArgs that = (BillFragmentArgs) object;
    // Each argument is compared in two steps: first whether both maps hold its key, then the
    // values themselves, null-safely for the Strings.
    if (arguments.containsKey(StringTable.decode(84087)) != that.arguments.containsKey(StringTable.decode(84087))) {
      return false;
    }
    if (getBillTransaction() != null ? !getBillTransaction().equals(that.getBillTransaction()) : that.getBillTransaction() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(84088)) != that.arguments.containsKey(StringTable.decode(84088))) {
      return false;
    }
    if (getIsOtherNumber() != that.getIsOtherNumber()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(84089)) != that.arguments.containsKey(StringTable.decode(84089))) {
      return false;
    }
    if (getServiceLine() != null ? !getServiceLine().equals(that.getServiceLine()) : that.getServiceLine() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each term folds the previous result by 31, starting from 1. With a null transaction, flag 0
    // and a null service line the result is ((1*31+0)*31+0)*31+0 = 29791, and int arithmetic wraps
    // on overflow.
    result = 31 * result + (getBillTransaction() != null ? getBillTransaction().hashCode() : 0);
    result = 31 * result + getIsOtherNumber();
    result = 31 * result + (getServiceLine() != null ? getServiceLine().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(84093)
        + getBillTransaction() + StringTable.decode(84094)
        + getIsOtherNumber() + StringTable.decode(84095)
        + getServiceLine() + StringTable.decode(84096);
  }
}
