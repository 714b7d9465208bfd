/*
 * Navigation directions carrying three string arguments in a map together with
 * ViewIds.actionThreeArguments. getArguments turns the map into a Bundle, the getters read values
 * back, and equals, hashCode and toString use the three values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeArgDirections2 implements NavDirections {
  private final HashMap args = new HashMap();

  @SuppressWarnings("unchecked")
  ThreeArgDirections2(@NonNull String firstArg, @NonNull String secondArg,
      @NonNull String thirdArg) {
    // Only the first argument gets a null check; the second and third are stored as given.
    if (firstArg == null) {
      throw new IllegalArgumentException(StringTable.decode(31808));
    }
    // Each value goes into the map under its own key; only this constructor writes to the private
    // map, so its contents are fixed afterwards.
    this.args.put(StringTable.decode(31805), firstArg);
    this.args.put(StringTable.decode(31806), secondArg);
    this.args.put(StringTable.decode(31807), thirdArg);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each argument is copied only when its key is in the map, so absent keys never become Bundle
    // entries.
    if (args.containsKey(StringTable.decode(31812))) {
      String firstArg = (String) args.get(StringTable.decode(31812));
      __result.putString(StringTable.decode(31812), firstArg);
    }
    if (args.containsKey(StringTable.decode(31813))) {
      String secondArg = (String) args.get(StringTable.decode(31813));
      __result.putString(StringTable.decode(31813), secondArg);
    }
    if (args.containsKey(StringTable.decode(31814))) {
      String thirdArg = (String) args.get(StringTable.decode(31814));
      __result.putString(StringTable.decode(31814), thirdArg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return app.support.ViewIds.actionThreeArguments;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFirstArg() {
    return (String) args.get(StringTable.decode(31817));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSecondArg() {
    return (String) args.get(StringTable.decode(31815));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getThirdArg() {
    return (String) args.get(StringTable.decode(31816));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ThreeArgDirections2 that = (ThreeArgDirections2) object;
    // Each argument is compared in two steps: whether both maps hold its key, then null-safe
    // equality of the values. Any difference returns false.
    if (args.containsKey(StringTable.decode(31809)) != that.args.containsKey(StringTable.decode(31809))) {
      return false;
    }
    if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
      return false;
    }
    if (args.containsKey(StringTable.decode(31810)) != that.args.containsKey(StringTable.decode(31810))) {
      return false;
    }
    if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null) {
      return false;
    }
    if (args.containsKey(StringTable.decode(31811)) != that.args.containsKey(StringTable.decode(31811))) {
      return false;
    }
    if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
      return false;
    }
    // Both objects passed the getClass check, so both read the same static action id.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the second, third and first values (0 for null) and then the action id, each time
    // multiplying by 31. Example: all three null and action id 7 give 1*31=31, 31*31=961,
    // 961*31=29791, then 29791*31+7=923528.
    int result = 1;
    result = 31 * result + (getSecondArg() != null ? getSecondArg().hashCode() : 0);
    result = 31 * result + (getThirdArg() != null ? getThirdArg().hashCode() : 0);
    result = 31 * result + (getFirstArg() != null ? getFirstArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints second, third and then first, the same field order the hash uses.
    return StringTable.decode(31818) + getActionId()
        + StringTable.decode(31819) + getSecondArg()
        + StringTable.decode(31820) + getThirdArg()
        + StringTable.decode(31821) + getFirstArg()
        + StringTable.decode(31822);
  }
}
