/*
 * Navigation directions that carry a title and a subtitle for the action id in
 * ViewIds.titleMessageId, stored in a raw HashMap under keys decoded from StringTable. Each method
 * decodes its own key ids, so a value is found only where those keys match the stored ones. equals
 * and hashCode use the same two values plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TitleMessageDirections implements NavDirections {
  private final HashMap values = new HashMap();

  /**
   * Neither value is null-checked. A null stays in the map, so where its key is found getArguments
   * writes a null string instead of skipping it.
   */
  TitleMessageDirections(String title, String subtitle) {
    this.values.put(StringTable.decode(74346), title);
    this.values.put(StringTable.decode(74347), subtitle);
  }

  @SuppressWarnings("unchecked")
  public String getSubtitle() {
    return (String) values.get(StringTable.decode(74353));
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) values.get(StringTable.decode(74352));
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return ViewIds.titleMessageId;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey(StringTable.decode(74350))) {
      __result.putString(StringTable.decode(74350),
          (String) values.get(StringTable.decode(74350)));
    }
    if (values.containsKey(StringTable.decode(74351))) {
      __result.putString(StringTable.decode(74351),
          (String) values.get(StringTable.decode(74351)));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Example: with both values null the result is 31 * 31 * 31 = 29791 plus the action id.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    TitleMessageDirections that = (TitleMessageDirections) o;
    // Key presence is compared before each value, and values are compared null-safely, with the
    // action id checked last.
    if (values.containsKey(StringTable.decode(74348)) != that.values.containsKey(StringTable.decode(74348))) {
        return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
    }
    if (values.containsKey(StringTable.decode(74349)) != that.values.containsKey(StringTable.decode(74349))) {
        return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
        return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public String toString() {
    return StringTable.decode(74354)
        + getActionId()
        + StringTable.decode(74355)
        + getTitle()
        + StringTable.decode(74356)
        + getSubtitle()
        + StringTable.decode(74357);
  }
}
