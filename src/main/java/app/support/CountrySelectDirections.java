/*
 * Navigation directions for the country-select action. It keeps one required country code in an
 * argument map, reports the action ID from ViewIds and copies the map into a Bundle for the
 * navigation component. Equality and hash code depend on the country code and the action ID.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CountrySelectDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * A null code is rejected before anything is stored, so the map entry is written exactly once,
   * here.
   */
  CountrySelectDirections(String countryCode) {
    if (countryCode == null) {
      throw new IllegalArgumentException(StringTable.decode(68442));
    }
    this.arguments.put(StringTable.decode(68441), countryCode);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    // A string is put only when the map holds this decoded key, and otherwise the Bundle comes
    // back empty.
    Bundle __result = new Bundle();
    String key = StringTable.decode(68444);
    if (arguments.containsKey(key)) {
      String value = (String) arguments.get(key);
      __result.putString(key, value);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.countrySelectAction;
  }

  /**
   * Returns null when the decoded key is absent from the map.
   */
  @SuppressWarnings("unchecked")
  public String getCountryCode() {
    return (String) arguments.get(StringTable.decode(68445));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CountrySelectDirections that = (CountrySelectDirections) object;
    String key = StringTable.decode(68443);
    // Two instances are unequal when only one contains the decoded key, before codes are compared.
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier combination in which a null code contributes 0, giving 31 * 31 +
    // actionId = 961 + actionId.
    int result = 1;
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(68446) + getActionId() + StringTable.decode(68447) + getCountryCode() + StringTable.decode(68448);
  }
}
