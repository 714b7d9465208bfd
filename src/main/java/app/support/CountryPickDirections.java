/*
 * Navigation directions for the country-pick action. It keeps one required country name in an
 * argument map, reports the action ID from ViewIds and copies the map into a Bundle for the
 * navigation component. Equality and hash code depend on the country name and the action ID.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CountryPickDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * A null name is rejected before anything is stored, so the map entry is written exactly once,
   * here.
   */
  CountryPickDirections(String countryName) {
    if (countryName == null) {
      throw new IllegalArgumentException(StringTable.decode(27801));
    }
    this.arguments.put(StringTable.decode(27800), countryName);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    // A string is put only when the map holds this decoded key, and otherwise the Bundle comes
    // back empty.
    Bundle __result = new Bundle();
    String key = StringTable.decode(27803);
    if (arguments.containsKey(key)) {
      String value = (String) arguments.get(key);
      __result.putString(key, value);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.countryPickAction;
  }

  /**
   * Returns null when the decoded key is absent from the map.
   */
  @SuppressWarnings("unchecked")
  public String getCountryName() {
    return (String) arguments.get(StringTable.decode(27804));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CountryPickDirections that = (CountryPickDirections) object;
    String key = StringTable.decode(27802);
    // Two instances are unequal when only one contains the decoded key, before names are compared.
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    if (getCountryName() != null ? !getCountryName().equals(that.getCountryName()) : that.getCountryName() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier combination in which a null name contributes 0, giving 31 * 31 +
    // actionId = 961 + actionId.
    int result = 1;
    result = 31 * result + (getCountryName() != null ? getCountryName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(27805) + getActionId() + StringTable.decode(27806) + getCountryName() + StringTable.decode(27807);
  }
}
