/*
 * Navigation action that carries four string arguments in a map and turns them into a Bundle for
 * ActionIds.TEXT_ARGS. The constructor stores each argument under a key looked up from
 * StringTable: the first and fourth must be non-null, while the second and third may be null and
 * are stored anyway. The getters, equals, getArguments and toString each do their own StringTable
 * lookups, and hashCode reads through the getters, so each lookup must resolve to a key the
 * constructor wrote for values to round-trip.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextArgsNavDirections implements NavDirections {
  /**
   * Raw map from argument key to value, filled only in the constructor and only read afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  TextArgsNavDirections(
      @NonNull String first,
      String second,
      String third,
      @NonNull String fourth) {
    // The first argument is checked before anything is stored, while a null fourth throws only
    // after the first three are in the map; either way no object is returned.
    if (first == null) {
      throw new IllegalArgumentException(StringTable.decode(12388));
    }
    this.arguments.put(StringTable.decode(12383), first);
    // Second and third are stored even when null, so containsKey reports their keys as present.
    this.arguments.put(StringTable.decode(12384), second);
    this.arguments.put(StringTable.decode(12385), third);
    if (fourth == null) {
      throw new IllegalArgumentException(StringTable.decode(12387));
    }
    this.arguments.put(StringTable.decode(12386), fourth);
  }

  @SuppressWarnings("unchecked")
  public String getFirst() {
    // Returns null when nothing is stored under the looked-up key.
    return (String) arguments.get(StringTable.decode(12400));
  }

  @SuppressWarnings("unchecked")
  public String getSecond() {
    return (String) arguments.get(StringTable.decode(12399));
  }

  @SuppressWarnings("unchecked")
  public String getThird() {
    return (String) arguments.get(StringTable.decode(12398));
  }

  @SuppressWarnings("unchecked")
  public String getFourth() {
    return (String) arguments.get(StringTable.decode(12397));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TextArgsNavDirections that = (TextArgsNavDirections) object;
    // Each argument is compared in two steps, first whether both maps hold its key and then its
    // value through the getter using a null-safe equals; the action id is compared last.
    if (arguments.containsKey(StringTable.decode(12389))
        != that.arguments.containsKey(StringTable.decode(12389))) {
      return false;
    }
    if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(12390))
        != that.arguments.containsKey(StringTable.decode(12390))) {
      return false;
    }
    if (getFourth() != null ? !getFourth().equals(that.getFourth()) : that.getFourth() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(12391))
        != that.arguments.containsKey(StringTable.decode(12391))) {
      return false;
    }
    if (getThird() != null ? !getThird().equals(that.getThird()) : that.getThird() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.decode(12392))
        != that.arguments.containsKey(StringTable.decode(12392))) {
      return false;
    }
    if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return ActionIds.TEXT_ARGS;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A value is copied into the Bundle only when its key is present, so a missing key is left out
    // of the Bundle rather than written as null.
    if (arguments.containsKey(StringTable.decode(12393))) {
      String first = (String) arguments.get(StringTable.decode(12393));
      __result.putString(StringTable.decode(12393), first);
    }
    if (arguments.containsKey(StringTable.decode(12394))) {
      String second = (String) arguments.get(StringTable.decode(12394));
      __result.putString(StringTable.decode(12394), second);
    }
    if (arguments.containsKey(StringTable.decode(12395))) {
      String third = (String) arguments.get(StringTable.decode(12395));
      __result.putString(StringTable.decode(12395), third);
    }
    if (arguments.containsKey(StringTable.decode(12396))) {
      String fourth = (String) arguments.get(StringTable.decode(12396));
      __result.putString(StringTable.decode(12396), fourth);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the values in the order first, fourth, third, second and then the action id,
    // multiplying by 31 each step and using 0 for null. Example: with getFirst and getFourth
    // returning "a" (hash 97) and the other two null: 1 becomes 31+97=128, then 31*128+97=4065,
    // then 126015, then 3906465, and finally 31*3906465=121100415 plus TEXT_ARGS.
    result = 31 * result + (getFirst() != null ? getFirst().hashCode() : 0);
    result = 31 * result + (getFourth() != null ? getFourth().hashCode() : 0);
    result = 31 * result + (getThird() != null ? getThird().hashCode() : 0);
    result = 31 * result + (getSecond() != null ? getSecond().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Alternates looked-up text fragments with the action id and the values in the order first,
    // fourth, third, second; null values print as "null".
    return StringTable.decode(12401) + getActionId() + StringTable.decode(12402) + getFirst()
        + StringTable.decode(12403) + getFourth() + StringTable.decode(12404) + getThird()
        + StringTable.decode(12405) + getSecond() + StringTable.decode(12406);
  }
}
