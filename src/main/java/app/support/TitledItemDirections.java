/*
 * Navigation directions carrying a required title, an int count and a required subtitle in a
 * HashMap under decoded keys. The constructor checks the title and subtitle for null and boxes the
 * count, and the getters cast the values back. getArguments copies present entries with putString
 * or putInt. equals, hashCode and toString use all three values plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TitledItemDirections implements NavDirections {
  private final HashMap values;

  /**
   * The title is checked and stored before the count, and the subtitle is checked after both. A
   * null subtitle therefore throws only after two entries were put into the map of the failed
   * instance.
   */
  TitledItemDirections(String title, int count, String subtitle) {
    values = new HashMap();
    if (title == null) {
      throw new IllegalArgumentException(StringTable.decode(143));
    }
    values.put(StringTable.decode(139), title);
    values.put(StringTable.decode(140), count);
    if (subtitle == null) {
      throw new IllegalArgumentException(StringTable.decode(142));
    }
    values.put(StringTable.decode(141), subtitle);
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) values.get(StringTable.decode(150));
  }

  @SuppressWarnings("unchecked")
  public String getSubtitle() {
    return (String) values.get(StringTable.decode(152));
  }

  @SuppressWarnings("unchecked")
  public int getCount() {
    // Unboxes the stored Integer, so a null entry would throw NullPointerException on the cast to
    // int.
    return (int) values.get(StringTable.decode(151));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TitledItemDirections that = (TitledItemDirections) object;
    if (values.containsKey(StringTable.decode(144)) != that.values.containsKey(StringTable.decode(144))) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(145)) != that.values.containsKey(StringTable.decode(145))) {
      return false;
    }
    // The count is compared as a primitive, after the presence check for its key.
    if (getCount() != that.getCount()) {
      return false;
    }
    if (values.containsKey(StringTable.decode(146)) != that.values.containsKey(StringTable.decode(146))) {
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
  public int getActionId() {
    return R.id.action_to_titled_item;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey(StringTable.decode(147))) {
      String title = (String) values.get(StringTable.decode(147));
      __result.putString(StringTable.decode(147), title);
    }
    // The count goes into the Bundle with putInt and the two strings with putString.
    if (values.containsKey(StringTable.decode(148))) {
      int count = (int) values.get(StringTable.decode(148));
      __result.putInt(StringTable.decode(148), count);
    }
    if (values.containsKey(StringTable.decode(149))) {
      String subtitle = (String) values.get(StringTable.decode(149));
      __result.putString(StringTable.decode(149), subtitle);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // The count adds directly to the hash. With both string hashes 0 and count 2, the running
    // value goes 31, then 963, then 31*963 = 29853 before the action-id step.
    result = 31 * result + getCount();
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded label fragments with the action id, title, count and subtitle; a null string
    // prints as "null".
    return StringTable.decode(153) + getActionId() + StringTable.decode(154)
        + getTitle() + StringTable.decode(155) + getCount() + StringTable.decode(156)
        + getSubtitle() + StringTable.decode(157);
  }
}
