/*
 * Navigation directions for one action id, carrying a title, a subtitle and a boolean flag in a
 * private map. The constructor fills the map, and getArguments copies present entries into a fresh
 * Bundle. The getters, equals, hashCode and toString all read back from that same map.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FlagDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  FlagDirections(@NonNull String title, @NonNull String subtitle, boolean flag) {
    // A null title or subtitle is rejected with IllegalArgumentException, and a null title fails
    // before anything is stored.
    if (title == null) {
      throw new IllegalArgumentException(StringTable.get(37747));
    }
    arguments.put(StringTable.get(37743), title);
    if (subtitle == null) {
      throw new IllegalArgumentException(StringTable.get(37746));
    }
    arguments.put(StringTable.get(37744), subtitle);
    arguments.put(StringTable.get(37745), flag);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each entry is copied only when its key is present, so an absent key leaves no entry in the
    // Bundle rather than a null one.
    if (arguments.containsKey(StringTable.get(37751))) {
      __result.putString(StringTable.get(37751), (String) arguments.get(StringTable.get(37751)));
    }
    if (arguments.containsKey(StringTable.get(37752))) {
      __result.putString(StringTable.get(37752), (String) arguments.get(StringTable.get(37752)));
    }
    if (arguments.containsKey(StringTable.get(37753))) {
      __result.putBoolean(StringTable.get(37753), (boolean) arguments.get(StringTable.get(37753)));
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionFlag;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get(StringTable.get(37755));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubtitle() {
    return (String) arguments.get(StringTable.get(37756));
  }

  @SuppressWarnings("unchecked")
  public boolean getFlag() {
    // Unboxing needs a non-null Boolean under this key, and a missing value throws
    // NullPointerException.
    return (boolean) arguments.get(StringTable.get(37754));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FlagDirections that = (FlagDirections) object;
    // Two objects are equal only if each key is present in both or neither, the values match and
    // the action ids match.
    if (arguments.containsKey(StringTable.get(37748)) != that.arguments.containsKey(StringTable.get(37748))) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(37749)) != that.arguments.containsKey(StringTable.get(37749))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(37750)) != that.arguments.containsKey(StringTable.get(37750))) {
      return false;
    }
    if (getFlag() != that.getFlag()) {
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
    // The hash combines the same fields that equals compares, with null strings counting as 0 and
    // the flag as 1 or 0, so equal objects hash alike.
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getFlag() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(37757) + getActionId() + StringTable.get(37758)
        + getSubtitle() + StringTable.get(37759) + getTitle() + StringTable.get(37760)
        + getFlag() + StringTable.get(37761);
  }
}
