/*
 * Navigation directions that carry two required strings. getActionId reports
 * ActionIds.navigateToBeneficiary, and getArguments copies the stored strings into a new Bundle.
 * Both values live in a raw HashMap keyed by StringTable.decode results, and the getters, equals,
 * hashCode and toString all read back through that map. The constructor is package-private, so
 * instances are made only within this package.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BeneficiaryNavRoute implements NavDirections {
  /**
   * Filled only by the constructor, so it holds at most two entries and does not change
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  BeneficiaryNavRoute(@NonNull String firstArgument, @NonNull String secondArgument) {
    // Each check comes right before its put, so a null second argument throws after the first is
    // already stored. @NonNull alone does not reject null at run time.
    if (firstArgument == null) {
      throw new IllegalArgumentException(StringTable.decode(31423));
    }
    this.arguments.put(StringTable.decode(31420), firstArgument);
    if (secondArgument == null) {
      throw new IllegalArgumentException(StringTable.decode(31422));
    }
    this.arguments.put(StringTable.decode(31421), secondArgument);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Reads the entry under the key decoded from id 31429 and casts it to String; HashMap.get
    // returns null when no entry has that key.
    return (String) arguments.get(StringTable.decode(31429));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubtitle() {
    return (String) arguments.get(StringTable.decode(31428));
  }

  @Override
  public int getActionId() {
    return ActionIds.navigateToBeneficiary;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    // Builds a new Bundle on every call. A key is copied only when the map contains it, so an
    // absent entry leaves the key out of the Bundle instead of storing null.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey(StringTable.decode(31426))) {
      String value = (String) arguments.get(StringTable.decode(31426));
      __outBundle.putString(StringTable.decode(31426), value);
    }
    if (arguments.containsKey(StringTable.decode(31427))) {
      String value = (String) arguments.get(StringTable.decode(31427));
      __outBundle.putString(StringTable.decode(31427), value);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BeneficiaryNavRoute that = (BeneficiaryNavRoute) object;
    // Key presence is compared before any value, so two routes differ when only one of their maps
    // holds the key, whatever the values.
    if (arguments.containsKey(StringTable.decode(31424)) != that.arguments.containsKey(StringTable.decode(31424))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(31425)) != that.arguments.containsKey(StringTable.decode(31425))) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the same values equals compares, using 0 for null. For example, a null title and
    // subtitle with action id 5 give 31*(31*(31*1+0)+0)+5 = 29796.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(31430)
        + getActionId()
        + StringTable.decode(31431)
        + getTitle()
        + StringTable.decode(31432)
        + getSubtitle()
        + StringTable.decode(31433);
  }
}
