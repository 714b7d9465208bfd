/*
 * Navigation directions for the home action, which keep one required String argument in a map and
 * derive the Bundle, equality, hash and text from it. actionToCreateQattah builds this type, while
 * actionToQattah returns a DestinationDirections instead.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class HomeDirections implements NavDirections {
  private final HashMap arguments = new HashMap();


  /** The create-qattah action of the home screen, with the qattah as its JSON value. */
  @NonNull
  public static HomeDirections actionToCreateQattah(@NonNull String value) {
    return new HomeDirections(value);
  }

  /** The home screen's qattah row to the qattah's details, under the key QattahDetailFragmentArgs reads. */
  @NonNull
  public static NavDirections actionToQattah(int qattahId) {
    Bundle arguments = new Bundle();
    arguments.putInt(StringTable.get(27000), qattahId);
    return new DestinationDirections(R.id.home_qattah_details_directions, arguments);
  }

  HomeDirections(@NonNull String value) {
    // Despite @NonNull, a null value is checked at runtime and rejected with
    // IllegalArgumentException.
    if (value == null) {
      throw new IllegalArgumentException(StringTable.decode(46536));
    }
    arguments.put(StringTable.decode(46535), value);
  }

  @NonNull
  public String getValue() {
    return (String) arguments.get(StringTable.decode(46539));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HomeDirections that = (HomeDirections) object;
    // Both maps must agree on whether they hold this key before the values are compared, and after
    // that the action ids must match.
    if (arguments.containsKey(StringTable.decode(46537)) != that.arguments.containsKey(StringTable.decode(46537))) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ViewIds.actionHome;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The Bundle gets the String only when the map holds that key; otherwise it stays empty.
    if (arguments.containsKey(StringTable.decode(46538))) {
      String value = (String) arguments.get(StringTable.decode(46538));
      __outBundle.putString(StringTable.decode(46538), value);
    }
    return __outBundle;
  }

  @Override
  public int hashCode() {
    // Worked case: a null value gives 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961 +
    // actionId.
    int result = 1;
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(46540) + getActionId() + StringTable.decode(46541) + getValue() + StringTable.decode(46542);
  }
}
