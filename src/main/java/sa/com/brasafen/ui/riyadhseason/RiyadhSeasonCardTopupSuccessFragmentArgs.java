/*
 * Holds the one required points string for the top-up success screen, read by fromBundle from a
 * navigation bundle. The bundle is rejected when the key is absent or its value is null. equals,
 * hashCode and toString all depend only on that string.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonCardTopupSuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RiyadhSeasonCardTopupSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RiyadhSeasonCardTopupSuccessFragmentArgs fromBundle(Bundle bundle) {
    RiyadhSeasonCardTopupSuccessFragmentArgs __result = new RiyadhSeasonCardTopupSuccessFragmentArgs();
    // Set before reading so that unparcelling uses this class's loader.
    bundle.setClassLoader(RiyadhSeasonCardTopupSuccessFragmentArgs.class.getClassLoader());
    // A missing key takes the else branch and throws IllegalArgumentException.
    if (bundle.containsKey(StringTable.decode(74115))) {
      String points;
      points = bundle.getString(StringTable.decode(74115));
      // Points are kept as a string and are not parsed, so any non-null text is accepted. Only
      // null is rejected.
      if (points == null) {
        throw new IllegalArgumentException(StringTable.decode(74116));
      }
      __result.arguments.put(StringTable.decode(74115), points);
    } else {
      throw new IllegalArgumentException(StringTable.decode(74117));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPoints() {
    return (String) arguments.get(StringTable.decode(74119));
  }

  @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RiyadhSeasonCardTopupSuccessFragmentArgs that = (RiyadhSeasonCardTopupSuccessFragmentArgs) object;
    // Both objects must agree on whether the entry exists before the points strings are compared.
    if (arguments.containsKey(StringTable.decode(74118)) != that.arguments.containsKey(StringTable.decode(74118))) {
      return false;
    }
    // Compared as text, so "10" and "010" are not equal.
    if (getPoints() != null ? !getPoints().equals(that.getPoints()) : that.getPoints() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value adds 0, giving 31. "10", with hash 1567, gives 31 + 1567 = 1598.
    result = 31 * result + (getPoints() != null ? getPoints().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The points text appears between a decoded prefix and suffix, and null prints as "null".
    return StringTable.decode(74120) + getPoints() + StringTable.decode(74121);
  }
}
