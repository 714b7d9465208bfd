/*
 * Builds and holds the five required navigation arguments of an amount-entry screen: a float
 * amount, a non-null title, integer and decimal digit counts, and a non-null currency. The
 * constructor is private, so fromBundle is the only way to make an instance. fromBundle checks
 * each key in a fixed order, copies the value into the private map, and throws
 * IllegalArgumentException at the first missing key or null string. The getters, equals, hashCode
 * and toString read back from that map, and nothing in this class changes it after fromBundle
 * returns.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class EnterAmountFragmentArgs implements NavArgs {
  /**
   * Raw-typed map from decoded key strings to boxed values (Float, String, Integer); each getter
   * casts, and for primitives unboxes, so a missing entry throws NullPointerException instead of
   * yielding a default.
   */
  private final HashMap arguments = new HashMap();

  private EnterAmountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EnterAmountFragmentArgs fromBundle(Bundle bundle) {
    EnterAmountFragmentArgs __result = new EnterAmountFragmentArgs();
    // Points the bundle at this class's loader before any read, so values the bundle still has to
    // unparcel resolve against the app's classes.
    bundle.setClassLoader(EnterAmountFragmentArgs.class.getClassLoader());
    // The first failed check ends parsing; for example, a bundle with an amount but no title
    // throws at the title check and never reads the digit counts or currency.
    if (bundle.containsKey(StringTable.decode(17289))) {
      float amount;
      // getFloat would quietly return 0.0f for an absent key, so the containsKey test above is
      // what makes the amount required.
      amount = bundle.getFloat(StringTable.decode(17289));
      __result.arguments.put(StringTable.decode(17289), amount);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17300));
    }
    if (bundle.containsKey(StringTable.decode(17290))) {
      String title;
      title = bundle.getString(StringTable.decode(17290));
      // A key can be present with a null value; this separate check rejects that case, so an
      // instance built here never holds a null title.
      if (title == null) {
        throw new IllegalArgumentException(StringTable.decode(17298));
      }
      __result.arguments.put(StringTable.decode(17290), title);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17299));
    }
    if (bundle.containsKey(StringTable.decode(17291))) {
      int integerDigits;
      // No range check is applied: any int, including zero or a negative count, is stored as
      // given.
      integerDigits = bundle.getInt(StringTable.decode(17291));
      __result.arguments.put(StringTable.decode(17291), integerDigits);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17297));
    }
    if (bundle.containsKey(StringTable.decode(17292))) {
      int decimalDigits;
      decimalDigits = bundle.getInt(StringTable.decode(17292));
      __result.arguments.put(StringTable.decode(17292), decimalDigits);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17296));
    }
    if (bundle.containsKey(StringTable.decode(17293))) {
      String currency;
      currency = bundle.getString(StringTable.decode(17293));
      if (currency == null) {
        throw new IllegalArgumentException(StringTable.decode(17294));
      }
      __result.arguments.put(StringTable.decode(17293), currency);
    } else {
      throw new IllegalArgumentException(StringTable.decode(17295));
    }
    return __result;
  }

  public float getAmount() {
    // Casting the Object result to float unboxes a Float; if the map has no entry under this
    // decoded key, this line throws NullPointerException.
    return (float) arguments.get(StringTable.decode(17306));
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get(StringTable.decode(17310));
  }

  @SuppressWarnings("unchecked")
  public int getIntegerDigits() {
    return (int) arguments.get(StringTable.decode(17309));
  }

  @SuppressWarnings("unchecked")
  public int getDecimalDigits() {
    return (int) arguments.get(StringTable.decode(17308));
  }

  @SuppressWarnings("unchecked")
  public String getCurrency() {
    return (String) arguments.get(StringTable.decode(17307));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EnterAmountFragmentArgs that = (EnterAmountFragmentArgs) object;
    // Each argument is compared in two steps: first whether both maps hold the key, then the value
    // itself. Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
    // Strings are compared null-safely.
    if (arguments.containsKey(StringTable.decode(17301)) != that.arguments.containsKey(StringTable.decode(17301))) {
      return false;
    }
    if (Float.compare(that.getAmount(), getAmount()) != 0) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17302)) != that.arguments.containsKey(StringTable.decode(17302))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17303)) != that.arguments.containsKey(StringTable.decode(17303))) {
      return false;
    }
    if (getIntegerDigits() != that.getIntegerDigits()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17304)) != that.arguments.containsKey(StringTable.decode(17304))) {
      return false;
    }
    if (getDecimalDigits() != that.getDecimalDigits()) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(17305)) != that.arguments.containsKey(StringTable.decode(17305))) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // floatToIntBits agrees with Float.compare in equals: 0.0f and -0.0f give different bits and
    // so different hashes. Starting at 1 and multiplying by 31 before each field makes order
    // matter, so integerDigits 2 with decimalDigits 3 hashes differently from 3 with 2.
    result = 31 * result + Float.floatToIntBits(getAmount());
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getIntegerDigits();
    result = 31 * result + getDecimalDigits();
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded text fragments with each getter's value in declaration order; a null string
    // would print as null.
    return StringTable.decode(17311) + getAmount()
        + StringTable.decode(17312) + getTitle()
        + StringTable.decode(17313) + getIntegerDigits()
        + StringTable.decode(17314) + getDecimalDigits()
        + StringTable.decode(17315) + getCurrency()
        + StringTable.decode(17316);
  }
}
