/*
 * Holds six required, non-null String navigation arguments: phone, day, month, year, id number and
 * flow. fromBundle reads them in that order into a map and throws IllegalArgumentException at the
 * first missing key or null value, so a successful instance carries all six. Getters fetch each
 * value from the map under a StringTable key, and equals, hashCode and toString are built from
 * those getters.
 */
package sa.com.brasafen.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

/**
 * Instances come only from fromBundle, because the constructor is private.
 */
public class EnterPasswordFragmentArgs implements NavArgs {
  /**
   * A raw map, so every getter casts the stored value back to String.
   */
  private final HashMap arguments = new HashMap();

  private EnterPasswordFragmentArgs() {
  }

  /**
   * The check order decides which error is thrown; for example, with both phone and day missing,
   * phone is checked first, so its message is the one thrown.
   */
  public static EnterPasswordFragmentArgs fromBundle(Bundle bundle) {
    EnterPasswordFragmentArgs __result = new EnterPasswordFragmentArgs();
    bundle.setClassLoader(EnterPasswordFragmentArgs.class.getClassLoader());
    String phoneKey = StringTable.decode(41335);
    if (bundle.containsKey(phoneKey)) {
      String phone;
      phone = bundle.getString(phoneKey);
      if (phone == null) {
        throw new IllegalArgumentException(StringTable.decode(41351));
      }
      __result.arguments.put(phoneKey, phone);
    } else {
      throw new IllegalArgumentException(StringTable.decode(41352));
    }
    String dayKey = StringTable.decode(41336);
    // Day, month and year stay strings: no parsing or range check happens here, so values such as
    // "31" or "2" pass through unchanged.
    if (bundle.containsKey(dayKey)) {
      String day;
      day = bundle.getString(dayKey);
      if (day == null) {
        throw new IllegalArgumentException(StringTable.decode(41349));
      }
      __result.arguments.put(dayKey, day);
    } else {
      throw new IllegalArgumentException(StringTable.decode(41350));
    }
    String monthKey = StringTable.decode(41337);
    if (bundle.containsKey(monthKey)) {
      String month;
      month = bundle.getString(monthKey);
      if (month == null) {
        throw new IllegalArgumentException(StringTable.decode(41347));
      }
      __result.arguments.put(monthKey, month);
    } else {
      throw new IllegalArgumentException(StringTable.decode(41348));
    }
    String yearKey = StringTable.decode(41338);
    if (bundle.containsKey(yearKey)) {
      String year;
      year = bundle.getString(yearKey);
      if (year == null) {
        throw new IllegalArgumentException(StringTable.decode(41345));
      }
      __result.arguments.put(yearKey, year);
    } else {
      throw new IllegalArgumentException(StringTable.decode(41346));
    }
    String idNumberKey = StringTable.decode(41339);
    if (bundle.containsKey(idNumberKey)) {
      String idNumber;
      idNumber = bundle.getString(idNumberKey);
      if (idNumber == null) {
        throw new IllegalArgumentException(StringTable.decode(41343));
      }
      __result.arguments.put(idNumberKey, idNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(41344));
    }
    String flowKey = StringTable.decode(41340);
    // Flow is kept as a plain String, and nothing in this class converts it to ENTRY_FLOW.
    if (bundle.containsKey(flowKey)) {
      String flow;
      flow = bundle.getString(flowKey);
      if (flow == null) {
        throw new IllegalArgumentException(StringTable.decode(41341));
      }
      __result.arguments.put(flowKey, flow);
    } else {
      throw new IllegalArgumentException(StringTable.decode(41342));
    }
    return __result;
  }

  public String getPhone() {
    // Reads the value with a cast from the untyped map and returns null if nothing is stored under
    // that key.
    return (String) arguments.get(StringTable.decode(41363));
  }

  public String getDay() {
    return (String) arguments.get(StringTable.decode(41359));
  }

  public String getMonth() {
    return (String) arguments.get(StringTable.decode(41362));
  }

  public String getYear() {
    return (String) arguments.get(StringTable.decode(41364));
  }

  public String getIdNumber() {
    return (String) arguments.get(StringTable.decode(41361));
  }

  public String getFlow() {
    return (String) arguments.get(StringTable.decode(41360));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    // Compares key presence and then value for each field, in the same order as fromBundle; the
    // first difference returns false.
    EnterPasswordFragmentArgs that = (EnterPasswordFragmentArgs) object;
    String phoneKey = StringTable.decode(41353);
    if (arguments.containsKey(phoneKey) != that.arguments.containsKey(phoneKey)) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    String dayKey = StringTable.decode(41354);
    if (arguments.containsKey(dayKey) != that.arguments.containsKey(dayKey)) {
      return false;
    }
    if (getDay() != null ? !getDay().equals(that.getDay()) : that.getDay() != null) {
      return false;
    }
    String monthKey = StringTable.decode(41355);
    if (arguments.containsKey(monthKey) != that.arguments.containsKey(monthKey)) {
      return false;
    }
    if (getMonth() != null ? !getMonth().equals(that.getMonth()) : that.getMonth() != null) {
      return false;
    }
    String yearKey = StringTable.decode(41356);
    if (arguments.containsKey(yearKey) != that.arguments.containsKey(yearKey)) {
      return false;
    }
    if (getYear() != null ? !getYear().equals(that.getYear()) : that.getYear() != null) {
      return false;
    }
    String idNumberKey = StringTable.decode(41357);
    if (arguments.containsKey(idNumberKey) != that.arguments.containsKey(idNumberKey)) {
      return false;
    }
    if (getIdNumber() != null ? !getIdNumber().equals(that.getIdNumber()) : that.getIdNumber() != null) {
      return false;
    }
    String flowKey = StringTable.decode(41358);
    if (arguments.containsKey(flowKey) != that.arguments.containsKey(flowKey)) {
      return false;
    }
    if (getFlow() != null ? !getFlow().equals(that.getFlow()) : that.getFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds all six values with the multiplier 31, counting null as 0, so instances that are equal
    // also hash alike.
    int result = 1;
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + (getDay() != null ? getDay().hashCode() : 0);
    result = 31 * result + (getMonth() != null ? getMonth().hashCode() : 0);
    result = 31 * result + (getYear() != null ? getYear().hashCode() : 0);
    result = 31 * result + (getIdNumber() != null ? getIdNumber().hashCode() : 0);
    result = 31 * result + (getFlow() != null ? getFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins StringTable separators with each value, and a null value prints as "null".
    return StringTable.decode(41365) + getPhone()
        + StringTable.decode(41366) + getDay()
        + StringTable.decode(41367) + getMonth()
        + StringTable.decode(41368) + getYear()
        + StringTable.decode(41369) + getIdNumber()
        + StringTable.decode(41370) + getFlow()
        + StringTable.decode(41371);
  }
}
