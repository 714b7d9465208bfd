/*
 * Navigation action that keeps three string arguments, title, subtitle and message, in a private
 * map and exposes them to the navigation library. getArguments copies the stored entries into a
 * Bundle. equals, hashCode and toString are built from the same three values plus the action id
 * taken from ActionIds.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ConfirmDirections3 implements NavDirections {
  /**
   * Raw map from decoded key strings to argument values; in the code shown it is written only by
   * the constructor.
   */
  private final HashMap args = new HashMap();

  ConfirmDirections3(String title, String subtitle, String message) {
    // A null title or subtitle throws IllegalArgumentException; message has no such check and may
    // be stored as null.
    if (title == null) {
      throw new IllegalArgumentException(StringTable.decode(42438));
    }
    args.put(StringTable.decode(42434), title);
    if (subtitle == null) {
      throw new IllegalArgumentException(StringTable.decode(42437));
    }
    args.put(StringTable.decode(42435), subtitle);
    args.put(StringTable.decode(42436), message);
  }

  public String getTitle() {
    return (String) args.get(StringTable.decode(42445));
  }

  public String getSubtitle() {
    return (String) args.get(StringTable.decode(42446));
  }

  public String getMessage() {
    return (String) args.get(StringTable.decode(42447));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ConfirmDirections3 that = (ConfirmDirections3) object;
    // Each field comparison first checks that both maps agree on whether a key is present, then
    // compares the getter values null-safely, so two nulls count as equal.
    if (args.containsKey(StringTable.decode(42439)) != that.args.containsKey(StringTable.decode(42439))) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (args.containsKey(StringTable.decode(42440)) != that.args.containsKey(StringTable.decode(42440))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (args.containsKey(StringTable.decode(42441)) != that.args.containsKey(StringTable.decode(42441))) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int getActionId() {
    return ActionIds.confirmDirectionsAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // An entry is copied only when its key is present in the map, so the Bundle gains no key the
    // map lacks; a present null message is still put as null.
    if (args.containsKey(StringTable.decode(42442))) {
      String title = (String) args.get(StringTable.decode(42442));
      __result.putString(StringTable.decode(42442), title);
    }
    if (args.containsKey(StringTable.decode(42443))) {
      String subtitle = (String) args.get(StringTable.decode(42443));
      __result.putString(StringTable.decode(42443), subtitle);
    }
    if (args.containsKey(StringTable.decode(42444))) {
      String message = (String) args.get(StringTable.decode(42444));
      __result.putString(StringTable.decode(42444), message);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds message, title, subtitle and the action id with multiplier 31, in the same order
    // equals uses; a null field adds 0.
    result = 31 * result + ((getMessage() != null ? getMessage().hashCode() : 0));
    result = 31 * result + ((getTitle() != null ? getTitle().hashCode() : 0));
    result = 31 * result + ((getSubtitle() != null ? getSubtitle().hashCode() : 0));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(42448) + getActionId()
        + StringTable.decode(42449) + getMessage()
        + StringTable.decode(42450) + getTitle()
        + StringTable.decode(42451) + getSubtitle()
        + StringTable.decode(42452);
  }
}
