/*
 * Navigation directions carrying two ints and two required strings in a map keyed by
 * StringTable-decoded strings. Ints are boxed on the way in and unboxed by the getters.
 * getArguments writes each present entry to a Bundle with the matching putInt or putString.
 * equals, hashCode and toString work over all four values plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ConfirmAmountDirections implements NavDirections {
  private final HashMap values = new HashMap();

  /**
   * Limit is stored before the null checks, so a null title throws after one entry is written. A
   * null description throws after limit and title are written, and count is stored last.
   */
  ConfirmAmountDirections(int limit, String title, String description, int count) {
    Integer limitValue = Integer.valueOf(limit);
    this.values.put(StringTable.decode(18376), limitValue);
    if (title == null) {
      throw new IllegalArgumentException(StringTable.decode(18381));
    } else {
      this.values.put(StringTable.decode(18377), title);
      if (description == null) {
        throw new IllegalArgumentException(StringTable.decode(18380));
      } else {
        this.values.put(StringTable.decode(18378), description);
        Integer countValue = Integer.valueOf(count);
        this.values.put(StringTable.decode(18379), countValue);
      }
    }
  }

  /**
   * Unboxes the stored Integer; if the looked-up key has no entry, get returns null and intValue
   * throws NullPointerException.
   */
  public int getCount() {
    return ((Integer) this.values.get(StringTable.decode(18391))).intValue();
  }

  public int getLimit() {
    return ((Integer) this.values.get(StringTable.decode(18393))).intValue();
  }

  public String getTitle() {
    return (String) this.values.get(StringTable.decode(18390));
  }

  public String getDescription() {
    return (String) this.values.get(StringTable.decode(18392));
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ConfirmAmountDirections confirmAmountDirections = (ConfirmAmountDirections) obj;
    String limitKey = StringTable.decode(18382);
    // Ints are compared by value once both maps agree on holding the key; the getter unboxes, so a
    // missing entry would throw here.
    if (this.values.containsKey(limitKey) != confirmAmountDirections.values.containsKey(limitKey) || getLimit() != confirmAmountDirections.getLimit()) {
      return false;
    }
    String titleKey = StringTable.decode(18383);
    if (this.values.containsKey(titleKey) != confirmAmountDirections.values.containsKey(titleKey)) {
      return false;
    }
    // Null-safe comparison: two null titles count as equal, while one null and one non-null do
    // not.
    if (getTitle() != null ? !getTitle().equals(confirmAmountDirections.getTitle()) : confirmAmountDirections.getTitle() != null) {
      return false;
    }
    String descriptionKey = StringTable.decode(18384);
    if (this.values.containsKey(descriptionKey) != confirmAmountDirections.values.containsKey(descriptionKey)) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(confirmAmountDirections.getDescription()) : confirmAmountDirections.getDescription() != null) {
      return false;
    }
    String countKey = StringTable.decode(18385);
    if (this.values.containsKey(countKey) != confirmAmountDirections.values.containsKey(countKey) || getCount() != confirmAmountDirections.getCount()) {
      return false;
    }
    if (getActionId() == confirmAmountDirections.getActionId()) {
      result = true;
    }
    return result;
  }

  @Override
  public int getActionId() {
    return ActionIds.confirmAmountAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    String limitKey = StringTable.decode(18386);
    if (this.values.containsKey(limitKey)) {
      // Unboxes to a primitive for putInt, so the Bundle holds a plain int under the same key used
      // for the lookup.
      bundle.putInt(limitKey, ((Integer) this.values.get(limitKey)).intValue());
    }
    String titleKey = StringTable.decode(18387);
    if (this.values.containsKey(titleKey)) {
      bundle.putString(titleKey, (String) this.values.get(titleKey));
    }
    String descriptionKey = StringTable.decode(18388);
    if (this.values.containsKey(descriptionKey)) {
      bundle.putString(descriptionKey, (String) this.values.get(descriptionKey));
    }
    String countKey = StringTable.decode(18389);
    if (this.values.containsKey(countKey)) {
      bundle.putInt(countKey, ((Integer) this.values.get(countKey)).intValue());
    }
    return bundle;
  }

  @Override
  public int hashCode() {
    // Starts from 1, adds each field and multiplies by 31. For limit 2, null title and
    // description, count 3 and action id 0, this gives 30476286.
    return ((((((((getLimit() + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + getCount()) * 31) + getActionId();
  }

  @Override
  public String toString() {
    // Builds a debug string by interleaving decoded fragments with the action id and each value in
    // turn.
    return StringTable.decode(18394) + getActionId() + StringTable.decode(18395) + getLimit() + StringTable.decode(18396) + getTitle() + StringTable.decode(18397) + getDescription() + StringTable.decode(18398) + getCount() + StringTable.decode(18399);
  }
}
