/*
 * Navigation directions for ActionIds.actionThreeStringDirections that carry three string
 * arguments in a HashMap. The constructor stores the values under decoded keys. The getters,
 * equals, hashCode and getArguments read them back by key, and getArguments copies only the keys
 * that are present into a Bundle.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeStringDirections3 implements NavDirections {
  /**
   * A key can be present with a null value, and containsKey tells that case apart from an absent
   * key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * The first two values are checked for null before they are stored; the third is stored even
   * when it is null.
   */
  ThreeStringDirections3( String paramName, String paramName2, String paramName3) {
    if (paramName == null) throw new IllegalArgumentException(StringTable.decode(20831));
    this.arguments.put(StringTable.decode(20827), paramName);
    if (paramName2 == null) throw new IllegalArgumentException(StringTable.decode(20830));
    this.arguments.put(StringTable.decode(20828), paramName2);
    this.arguments.put(StringTable.decode(20829), paramName3);
  }

  /**
   * Returns null when the key is absent. The cast holds because the constructor stores only String
   * values.
   */
  public String getFirstValue() {
    return (String) this.arguments.get(StringTable.decode(20838));
  }

  public String getThirdValue() {
    return (String) this.arguments.get(StringTable.decode(20840));
  }

  public String getSecondValue() {
    return (String) this.arguments.get(StringTable.decode(20839));
  }

  /**
   * Two directions are equal when each of three keys is present in both or in neither, the three
   * getter values match (with null equal to null), and the action ids match. The getClass check
   * keeps subclasses from ever being equal to this class.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    ThreeStringDirections3 that = (ThreeStringDirections3) object;
    if (this.arguments.containsKey(StringTable.decode(20832)) != that.arguments.containsKey(StringTable.decode(20832)))
      return false;
    if (getThirdValue() != null ? !getThirdValue().equals(that.getThirdValue()) : that.getThirdValue() != null)
      return false;
    if (this.arguments.containsKey(StringTable.decode(20833)) != that.arguments.containsKey(StringTable.decode(20833)))
      return false;
    if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null)
      return false;
    if (this.arguments.containsKey(StringTable.decode(20834)) != that.arguments.containsKey(StringTable.decode(20834)))
      return false;
    if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null)
      return false;
    if (getActionId() != that.getActionId()) return false;
    return true;
  }

  @Override
  public int getActionId() {
    return ActionIds.actionThreeStringDirections;
  }

  @Override
  public Bundle getArguments() {
    // Absent keys are left out of the Bundle, while a present key holding null is written with a
    // null string.
    Bundle result = new Bundle();
    if (this.arguments.containsKey(StringTable.decode(20835))) {
      result.putString(StringTable.decode(20835), (String) this.arguments.get(StringTable.decode(20835)));
    }
    if (this.arguments.containsKey(StringTable.decode(20836))) {
      result.putString(StringTable.decode(20836), (String) this.arguments.get(StringTable.decode(20836)));
    }
    if (this.arguments.containsKey(StringTable.decode(20837))) {
      result.putString(StringTable.decode(20837), (String) this.arguments.get(StringTable.decode(20837)));
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Uses the same values as equals in the order third, first, second, action id, so equal
    // objects hash alike. With all three values null, the result is 923521 plus the action id.
    int result = 1;
    result = 31 * result + (getThirdValue() != null ? getThirdValue().hashCode() : 0);
    result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);
    result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded separators around the action id and the third, first and second values; a null
    // value prints as null.
    return StringTable.decode(20841)
        + getActionId()
        + StringTable.decode(20842)
        + getThirdValue()
        + StringTable.decode(20843)
        + getFirstValue()
        + StringTable.decode(20844)
        + getSecondValue()
        + StringTable.decode(20845);
  }
}
