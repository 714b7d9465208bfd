/*
 * Builds a typed holder for three required string navigation arguments from either a Bundle or a
 * SavedStateHandle, and reads them back through getters. Each factory method starts from an empty
 * private instance and checks the keys in a fixed order. A missing key or a null value throws
 * IllegalArgumentException; otherwise the value is copied into the shared arguments map. A
 * returned instance has therefore passed all three checks. The getters, equals, hashCode and
 * toString all read that map, and every key and message text comes from StringTable.decode.
 */
package sa.com.brasafen.ui.downgradedusers.view.graceperiod;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class GracePeriodFragmentArgs implements NavArgs {
  /**
   * Raw-typed map that is the instance's only state. A factory method fills it once, nothing here
   * changes it afterwards, and the getters cast its values back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle or fromSavedStateHandle.
   */
  private GracePeriodFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GracePeriodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GracePeriodFragmentArgs __result = new GracePeriodFragmentArgs();
    // Gives the bundle this class's loader before any read, so any value it unparcels resolves
    // against the application's classes.
    bundle.setClassLoader(GracePeriodFragmentArgs.class.getClassLoader());
    // The checks run in the order name, countDownValue, endDate, and the first one that fails
    // throws, so later keys are never examined. A key that is present but mapped to null passes
    // containsKey and is caught by the null check instead, giving a different message.
    if (bundle.containsKey(StringTable.decode(48659))) {
      String name;
      name = bundle.getString(StringTable.decode(48659));
      if (name == null) {
        throw new IllegalArgumentException(StringTable.decode(48666));
      }
      __result.arguments.put(StringTable.decode(48659), name);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48667));
    }
    if (bundle.containsKey(StringTable.decode(48660))) {
      String countDownValue;
      countDownValue = bundle.getString(StringTable.decode(48660));
      if (countDownValue == null) {
        throw new IllegalArgumentException(StringTable.decode(48664));
      }
      __result.arguments.put(StringTable.decode(48660), countDownValue);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48665));
    }
    if (bundle.containsKey(StringTable.decode(48661))) {
      String endDate;
      endDate = bundle.getString(StringTable.decode(48661));
      if (endDate == null) {
        throw new IllegalArgumentException(StringTable.decode(48662));
      }
      __result.arguments.put(StringTable.decode(48661), endDate);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48663));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GracePeriodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GracePeriodFragmentArgs __result = new GracePeriodFragmentArgs();
    // Runs the same three checks as fromBundle, but against a SavedStateHandle. Its generic get
    // makes each assignment to String an unchecked cast, and no class loader is set here.
    if (savedStateHandle.contains(StringTable.decode(48668))) {
      String name;
      name = savedStateHandle.get(StringTable.decode(48668));
      if (name == null) {
        throw new IllegalArgumentException(StringTable.decode(48675));
      }
      __result.arguments.put(StringTable.decode(48668), name);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48676));
    }
    if (savedStateHandle.contains(StringTable.decode(48669))) {
      String countDownValue;
      countDownValue = savedStateHandle.get(StringTable.decode(48669));
      if (countDownValue == null) {
        throw new IllegalArgumentException(StringTable.decode(48673));
      }
      __result.arguments.put(StringTable.decode(48669), countDownValue);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48674));
    }
    if (savedStateHandle.contains(StringTable.decode(48670))) {
      String endDate;
      endDate = savedStateHandle.get(StringTable.decode(48670));
      if (endDate == null) {
        throw new IllegalArgumentException(StringTable.decode(48671));
      }
      __result.arguments.put(StringTable.decode(48670), endDate);
    } else {
      throw new IllegalArgumentException(StringTable.decode(48672));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getName() {
    // Casts the stored value back to String; HashMap.get yields null if the key is absent.
    return (String) arguments.get(StringTable.decode(48682));
  }

  @SuppressWarnings("unchecked")
  public String getCountDownValue() {
    return (String) arguments.get(StringTable.decode(48680));
  }

  @SuppressWarnings("unchecked")
  public String getEndDate() {
    return (String) arguments.get(StringTable.decode(48681));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // For each argument in turn, key presence must match on both sides, then the values must match
    // null-safely. Two instances built from bundles holding the same three strings compare equal.
    GracePeriodFragmentArgs that = (GracePeriodFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(48677)) != that.arguments.containsKey(StringTable.decode(48677))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(48678)) != that.arguments.containsKey(StringTable.decode(48678))) {
      return false;
    }
    if (getCountDownValue() != null ? !getCountDownValue().equals(that.getCountDownValue()) : that.getCountDownValue() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(48679)) != that.arguments.containsKey(StringTable.decode(48679))) {
      return false;
    }
    if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with the usual 31 multiplier, starting from 1, with a null value
    // counting as 0. With all three null the result is ((1*31)*31)*31 = 29791.
    int result = 1;
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getCountDownValue() != null ? getCountDownValue().hashCode() : 0);
    result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded separator pieces around the three getter values; a null value prints as the
    // text null.
    return StringTable.decode(48683) + getName()
        + StringTable.decode(48684) + getCountDownValue()
        + StringTable.decode(48685) + getEndDate()
        + StringTable.decode(48686);
  }
}
