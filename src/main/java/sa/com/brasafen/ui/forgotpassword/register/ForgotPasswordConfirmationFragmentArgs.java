/*
 * Holds the five string arguments a navigation destination receives (identification, day, month,
 * year, password), and instances are built only through fromBundle. fromBundle reads each argument
 * from a Bundle in a fixed order and throws IllegalArgumentException for any that is missing or
 * null. Every value sits in one HashMap whose keys come from StringTable.decode with numeric ids,
 * and the getters, equals, hashCode and toString all read from that map. Nothing in this class
 * writes to the map after fromBundle returns.
 */
package sa.com.brasafen.ui.forgotpassword.register;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ForgotPasswordConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map from a decoded key to an argument value; fromBundle makes the only puts, one per
   * argument.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to get an instance.
   */
  private ForgotPasswordConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ForgotPasswordConfirmationFragmentArgs fromBundle(Bundle bundle) {
    ForgotPasswordConfirmationFragmentArgs __result = new ForgotPasswordConfirmationFragmentArgs();
    // The class loader is set before the first read so that unparcelling the bundle can resolve
    // the app's own classes.
    bundle.setClassLoader(ForgotPasswordConfirmationFragmentArgs.class.getClassLoader());
    // check if identification argument is present 
     String key = StringTable.decode(77454);

    // Arguments are checked in order and the first failure throws, so a bundle lacking both day
    // and year reports only the day problem.
    if (bundle.containsKey(key)) {
      String identification;
      identification = bundle.getString(key);
      // A key can be present while getString still yields null, for example when it was stored as
      // null or as a non-string type, so presence and null each get their own message.
      if (identification == null) {
        throw new IllegalArgumentException(StringTable.decode(77467));
      }
      __result.arguments.put(key, identification);
    } else {
      throw new IllegalArgumentException(StringTable.decode(77468));
    }
    // check if day argument is present 
     String key2 = StringTable.decode(77455);

    if (bundle.containsKey(key2)) {
      String day;
      day = bundle.getString(key2);
      if (day == null) {
        throw new IllegalArgumentException(StringTable.decode(77465));
      }
      __result.arguments.put(key2, day);
    } else {
      throw new IllegalArgumentException(StringTable.decode(77466));
    }
    // check if month argument is present 
     String key3 = StringTable.decode(77456);

    if (bundle.containsKey(key3)) {
      String month;
      month = bundle.getString(key3);
      if (month == null) {
        throw new IllegalArgumentException(StringTable.decode(77463));
      }
      __result.arguments.put(key3, month);
    } else {
      throw new IllegalArgumentException(StringTable.decode(77464));
    }
    // check if year argument is present 
     String key4 = StringTable.decode(77457);

    if (bundle.containsKey(key4)) {
      String year;
      year = bundle.getString(key4);
      if (year == null) {
        throw new IllegalArgumentException(StringTable.decode(77461));
      }
      __result.arguments.put(key4, year);
    } else {
      throw new IllegalArgumentException(StringTable.decode(77462));
    }
    // check if password argument is present 
     String key5 = StringTable.decode(77458);

    if (bundle.containsKey(key5)) {
      String password;
      password = bundle.getString(key5);
      if (password == null) {
        throw new IllegalArgumentException(StringTable.decode(77459));
      }
      __result.arguments.put(key5, password);
    } else {
      throw new IllegalArgumentException(StringTable.decode(77460));
    }
    // Reached only when all five values were present and non-null.
    return __result;
  }

  /**
   * The cast cannot fail because fromBundle stores only Strings; a key absent from the map gives
   * null.
   */
  public String getIdentification() {
    return (String) arguments.get(StringTable.decode(77475));
  }

  @SuppressWarnings("unchecked")
  public String getDay() {
    return (String) arguments.get(StringTable.decode(77474));
  }

  @SuppressWarnings("unchecked")
  public String getMonth() {
    return (String) arguments.get(StringTable.decode(77476));
  }

  @SuppressWarnings("unchecked")
  public String getYear() {
    return (String) arguments.get(StringTable.decode(77478));
  }

  @SuppressWarnings("unchecked")
  public String getPassword() {
    return (String) arguments.get(StringTable.decode(77477));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same runtime class, which also rejects null.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ForgotPasswordConfirmationFragmentArgs that = (ForgotPasswordConfirmationFragmentArgs) object;
    // For each argument, presence in both maps is compared first and then the getter values with a
    // null-safe equals; the first mismatch returns false.
    if (arguments.containsKey(StringTable.decode(77469)) != that.arguments.containsKey(StringTable.decode(77469))) {
      return false;
    }
    if (getIdentification() != null ? !getIdentification().equals(that.getIdentification()) : that.getIdentification() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(77470)) != that.arguments.containsKey(StringTable.decode(77470))) {
      return false;
    }
    if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(77471)) != that.arguments.containsKey(StringTable.decode(77471))) {
      return false;
    }
    if (getMonth() != null ? !getMonth().equals(that.getMonth()) : that.getMonth() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(77472)) != that.arguments.containsKey(StringTable.decode(77472))) {
      return false;
    }
    if (getYear() != null ? !getYear().equals(that.getYear()) : that.getYear() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(77473)) != that.arguments.containsKey(StringTable.decode(77473))) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five getter values in a fixed order with multiplier 31, with null counting as 0
    // and int overflow wrapping; if all five are null the result is 31^5 = 28629151.
    int result = 1;
    result = 31 * result + (getIdentification() != null ? getIdentification().hashCode() : 0);
    result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
    result = 31 * result + (getMonth() != null ? getMonth().hashCode() : 0);
    result = 31 * result + (getYear() != null ? getYear().hashCode() : 0);
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Alternates decoded separator strings with each getter value in argument order; string
    // concatenation renders a null value as the text null.
    return StringTable.decode(77479) + getIdentification()
        + StringTable.decode(77480) + getDay()
        + StringTable.decode(77481) + getMonth()
        + StringTable.decode(77482) + getYear()
        + StringTable.decode(77483) + getPassword()
        + StringTable.decode(77484);
  }
}
