/*
 * Wraps the five required string arguments otp, identification, day, month and year for a
 * navigation destination, and instances come only from fromBundle. fromBundle pulls each value
 * from a Bundle in that order, throws IllegalArgumentException at the first one that is absent or
 * null, and otherwise stores it in a HashMap under a key decoded by StringTable. The getters,
 * equals, hashCode and toString all work from that map. After fromBundle returns, the class makes
 * no further writes to the map.
 */
package sa.com.brasafen.ui.forgotpassword.register;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ForgotPasswordPinFragmentArgs implements NavArgs {
  /**
   * Raw map from a decoded key to an argument string; fromBundle is the only writer.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so callers must go through the validating fromBundle.
   */
  private ForgotPasswordPinFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ForgotPasswordPinFragmentArgs fromBundle(Bundle bundle) {
    ForgotPasswordPinFragmentArgs __result = new ForgotPasswordPinFragmentArgs();
    // Gives the bundle this class's loader before reading, so parcelled contents can resolve app
    // classes.
    bundle.setClassLoader(ForgotPasswordPinFragmentArgs.class.getClassLoader());
    // check if otp argument is present 
     String key = StringTable.decode(20440);

    // Each argument gets the same two checks, and the first failure aborts, so a bundle missing
    // identification and month reports only identification.
    if (bundle.containsKey(key)) {
      String otp;
      otp = bundle.getString(key);
      // The key may exist yet hold null, or hold a non-string value for which getString returns
      // null, so presence alone does not guarantee a value.
      if (otp == null) {
        throw new IllegalArgumentException(StringTable.decode(20453));
      }
      __result.arguments.put(key, otp);
    } else {
      throw new IllegalArgumentException(StringTable.decode(20454));
    }
    // check if identification argument is present 
     String key2 = StringTable.decode(20441);

    if (bundle.containsKey(key2)) {
      String identification;
      identification = bundle.getString(key2);
      if (identification == null) {
        throw new IllegalArgumentException(StringTable.decode(20451));
      }
      __result.arguments.put(key2, identification);
    } else {
      throw new IllegalArgumentException(StringTable.decode(20452));
    }
    // check if day argument is present 
     String key3 = StringTable.decode(20442);

    if (bundle.containsKey(key3)) {
      String day;
      day = bundle.getString(key3);
      if (day == null) {
        throw new IllegalArgumentException(StringTable.decode(20449));
      }
      __result.arguments.put(key3, day);
    } else {
      throw new IllegalArgumentException(StringTable.decode(20450));
    }
    // check if month argument is present 
     String key4 = StringTable.decode(20443);

    if (bundle.containsKey(key4)) {
      String month;
      month = bundle.getString(key4);
      if (month == null) {
        throw new IllegalArgumentException(StringTable.decode(20447));
      }
      __result.arguments.put(key4, month);
    } else {
      throw new IllegalArgumentException(StringTable.decode(20448));
    }
    // check if year argument is present 
     String key5 = StringTable.decode(20444);

    if (bundle.containsKey(key5)) {
      String year;
      year = bundle.getString(key5);
      if (year == null) {
        throw new IllegalArgumentException(StringTable.decode(20445));
      }
      __result.arguments.put(key5, year);
    } else {
      throw new IllegalArgumentException(StringTable.decode(20446));
    }
    // Reached only when every argument was present with a non-null string.
    return __result;
  }

  /**
   * Only Strings are stored, so the cast holds; a key not in the map returns null.
   */
  public String getOtp() {
    return (String) arguments.get(StringTable.decode(20463));
  }

  @SuppressWarnings("unchecked")
  public String getIdentification() {
    return (String) arguments.get(StringTable.decode(20461));
  }

  @SuppressWarnings("unchecked")
  public String getDay() {
    return (String) arguments.get(StringTable.decode(20460));
  }

  @SuppressWarnings("unchecked")
  public String getMonth() {
    return (String) arguments.get(StringTable.decode(20462));
  }

  @SuppressWarnings("unchecked")
  public String getYear() {
    return (String) arguments.get(StringTable.decode(20464));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the identical runtime class; null is rejected too.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ForgotPasswordPinFragmentArgs that = (ForgotPasswordPinFragmentArgs) object;
    // Compares key presence in both maps and then the getter values with null-safe equals for each
    // argument in turn, returning false at the first difference.
    if (arguments.containsKey(StringTable.decode(20455)) != that.arguments.containsKey(StringTable.decode(20455))) {
      return false;
    }
    if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(20456)) != that.arguments.containsKey(StringTable.decode(20456))) {
      return false;
    }
    if (getIdentification() != null ? !getIdentification().equals(that.getIdentification()) : that.getIdentification() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(20457)) != that.arguments.containsKey(StringTable.decode(20457))) {
      return false;
    }
    if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(20458)) != that.arguments.containsKey(StringTable.decode(20458))) {
      return false;
    }
    if (getMonth() != null ? !getMonth().equals(that.getMonth()) : that.getMonth() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(20459)) != that.arguments.containsKey(StringTable.decode(20459))) {
      return false;
    }
    if (getYear() != null ? !getYear().equals(that.getYear()) : that.getYear() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Multiplies by 31 and adds each getter's hash in a fixed order, with null as 0 and overflow
    // wrapping; with all five values null the result is 31^5 = 28629151.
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
    // Concatenates decoded separators with the getter values in argument order; null values print
    // as null.
    return StringTable.decode(20465) + getOtp()
        + StringTable.decode(20466) + getIdentification()
        + StringTable.decode(20467) + getDay()
        + StringTable.decode(20468) + getMonth()
        + StringTable.decode(20469) + getYear()
        + StringTable.decode(20470);
  }
}
