/*
 * Carries the five string arguments otp, identification, day, month and year for a navigation
 * destination, and instances are built only through fromBundle. fromBundle checks each argument in
 * turn, stores it in one HashMap under a key decoded by StringTable, and throws
 * IllegalArgumentException at the first missing or null one. The getters, equals, hashCode and
 * toString all read back through that map. Nothing in this class changes the map once fromBundle
 * has returned.
 */
package sa.com.brasafen.ui.forgotpassword.register;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ForgotPasswordOtpFragmentArgs implements NavArgs {
  /**
   * Raw map from a decoded key to a string value; only fromBundle puts into it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that the checked fromBundle path is the only way to create an instance.
   */
  private ForgotPasswordOtpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ForgotPasswordOtpFragmentArgs fromBundle(Bundle bundle) {
    ForgotPasswordOtpFragmentArgs __result = new ForgotPasswordOtpFragmentArgs();
    // Set before any read so that unparcelling can load the app's classes.
    bundle.setClassLoader(ForgotPasswordOtpFragmentArgs.class.getClassLoader());
    // check if otp argument is present 
     String key = StringTable.decode(43622);

    // Checks run otp first and year last; if a bundle has no otp and no year, the otp problem is
    // the one reported.
    if (bundle.containsKey(key)) {
      String otp;
      otp = bundle.getString(key);
      // getString returns null both for a key stored with a null value and for a value of another
      // type, so this second check catches a key that exists without a usable string.
      if (otp == null) {
        throw new IllegalArgumentException(StringTable.decode(43635));
      }
      __result.arguments.put(key, otp);
    } else {
      throw new IllegalArgumentException(StringTable.decode(43636));
    }
    // check if identification argument is present 
     String key2 = StringTable.decode(43623);

    if (bundle.containsKey(key2)) {
      String identification;
      identification = bundle.getString(key2);
      if (identification == null) {
        throw new IllegalArgumentException(StringTable.decode(43633));
      }
      __result.arguments.put(key2, identification);
    } else {
      throw new IllegalArgumentException(StringTable.decode(43634));
    }
    // check if day argument is present 
     String key3 = StringTable.decode(43624);

    if (bundle.containsKey(key3)) {
      String day;
      day = bundle.getString(key3);
      if (day == null) {
        throw new IllegalArgumentException(StringTable.decode(43631));
      }
      __result.arguments.put(key3, day);
    } else {
      throw new IllegalArgumentException(StringTable.decode(43632));
    }
    // check if month argument is present 
     String key4 = StringTable.decode(43625);

    if (bundle.containsKey(key4)) {
      String month;
      month = bundle.getString(key4);
      if (month == null) {
        throw new IllegalArgumentException(StringTable.decode(43629));
      }
      __result.arguments.put(key4, month);
    } else {
      throw new IllegalArgumentException(StringTable.decode(43630));
    }
    // check if year argument is present 
     String key5 = StringTable.decode(43626);

    if (bundle.containsKey(key5)) {
      String year;
      year = bundle.getString(key5);
      if (year == null) {
        throw new IllegalArgumentException(StringTable.decode(43627));
      }
      __result.arguments.put(key5, year);
    } else {
      throw new IllegalArgumentException(StringTable.decode(43628));
    }
    // Reached only after all five values passed both checks.
    return __result;
  }

  /**
   * The cast is safe only because fromBundle puts Strings alone; a key the map lacks gives null.
   */
  public String getOtp() {
    return (String) arguments.get(StringTable.decode(43645));
  }

  @SuppressWarnings("unchecked")
  public String getIdentification() {
    return (String) arguments.get(StringTable.decode(43643));
  }

  @SuppressWarnings("unchecked")
  public String getDay() {
    return (String) arguments.get(StringTable.decode(43642));
  }

  @SuppressWarnings("unchecked")
  public String getMonth() {
    return (String) arguments.get(StringTable.decode(43644));
  }

  @SuppressWarnings("unchecked")
  public String getYear() {
    return (String) arguments.get(StringTable.decode(43646));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class match, not instanceof; a null argument fails here.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ForgotPasswordOtpFragmentArgs that = (ForgotPasswordOtpFragmentArgs) object;
    // Each argument is compared in two steps, first whether both maps contain the key and then the
    // getter values with null-safe equals, and the first difference ends the comparison.
    if (arguments.containsKey(StringTable.decode(43637)) != that.arguments.containsKey(StringTable.decode(43637))) {
      return false;
    }
    if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(43638)) != that.arguments.containsKey(StringTable.decode(43638))) {
      return false;
    }
    if (getIdentification() != null ? !getIdentification().equals(that.getIdentification()) : that.getIdentification() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(43639)) != that.arguments.containsKey(StringTable.decode(43639))) {
      return false;
    }
    if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(43640)) != that.arguments.containsKey(StringTable.decode(43640))) {
      return false;
    }
    if (getMonth() != null ? !getMonth().equals(that.getMonth()) : that.getMonth() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(43641)) != that.arguments.containsKey(StringTable.decode(43641))) {
      return false;
    }
    if (getYear() != null ? !getYear().equals(that.getYear()) : that.getYear() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five getter values in declaration order as result = 31 * result + hash, with
    // null as 0; if every value is null the result is 31^5 = 28629151, and larger sums wrap within
    // int.
    int result = 1;
    result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
    result = 31 * result + (getIdentification() != null ? getIdentification().hashCode() : 0);
    result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
    result = 31 * result + (getMonth() != null ? getMonth().hashCode() : 0);
    result = 31 * result + (getYear() != null ? getYear().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded separators and the five getter values in argument order; a null getter value
    // appears as null.
    return StringTable.decode(43647) + getOtp()
        + StringTable.decode(43648) + getIdentification()
        + StringTable.decode(43649) + getDay()
        + StringTable.decode(43650) + getMonth()
        + StringTable.decode(43651) + getYear()
        + StringTable.decode(43652);
  }
}
