/*
 * Navigation action carrying three required string arguments in a map whose keys come from
 * StringTable. The constructor stores the values, the getters read them, getArguments copies
 * present entries into a Bundle, and equals, hashCode and toString are built from the three getter
 * values plus the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgsDirections5 implements NavDirections {
  /**
   * A raw HashMap from key string to argument string. Every read casts the value back to String.
   */
  private final HashMap values = new HashMap<>();

  /**
   * Each argument is checked right before it is stored, so a null stops construction with
   * IllegalArgumentException and no later argument is stored.
   */
  StringArgsDirections5(String cardArgument, String transactionId, String item) {
    if(cardArgument == null) {
      throw new IllegalArgumentException(StringTable.get(5636));
    }
    this.values.put(StringTable.get(5631), cardArgument);
    if(transactionId == null) {
      throw new IllegalArgumentException(StringTable.get(5635));
    }
    this.values.put(StringTable.get(5632), transactionId);
    if(item == null) {
      throw new IllegalArgumentException(StringTable.get(5634));
    }
    this.values.put(StringTable.get(5633), item);
  }

  /**
   * Returns null when the looked-up key is absent from the map.
   */
  public String getFirstValue() {
    return (String) this.values.get(StringTable.get(5645));
  }

  public String getSecondValue() {
    return (String) this.values.get(StringTable.get(5644));
  }

  public String getThirdValue() {
    return (String) this.values.get(StringTable.get(5643));
  }

  /**
   * For each of three keys, both objects must agree on whether the key is present and on the
   * getter value, with null equal to null. The action id is compared last.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) {
        return true;
    }
    if (another == null || getClass() != another.getClass()) {
        return false;
    }
    StringArgsDirections5 that = (StringArgsDirections5) another;
    String thirdKey = StringTable.get(5637);
    if (this.values.containsKey(thirdKey) != that.values.containsKey(thirdKey)) {
        return false;
    }
    if (getThirdValue() != null ? !getThirdValue().equals(that.getThirdValue()) : that.getThirdValue() != null) {
        return false;
    }
    String secondKey = StringTable.get(5638);
    if (this.values.containsKey(secondKey) != that.values.containsKey(secondKey)) {
        return false;
    }
    if (getSecondValue() != null ? !getSecondValue().equals(that.getSecondValue()) : that.getSecondValue() != null) {
        return false;
    }
    String firstKey = StringTable.get(5639);
    if (this.values.containsKey(firstKey) != that.values.containsKey(firstKey)) {
        return false;
    }
    if (getFirstValue() != null ? !getFirstValue().equals(that.getFirstValue()) : that.getFirstValue() != null) {
        return false;
    }
    if (getActionId() != that.getActionId()) {
        return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return ActionIds.stringArgsAction;
  }

  /**
   * Only keys found in the map are put into the Bundle, so an absent key gives no entry rather
   * than a null value.
   */
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    String cardKey = StringTable.get(5640);
    if (this.values.containsKey(cardKey)) {
      String cardArgument = (String) this.values.get(cardKey);
      __result.putString(cardKey, cardArgument);
    }
    String transactionKey = StringTable.get(5641);
    if (this.values.containsKey(transactionKey)) {
      String transactionId = (String) this.values.get(transactionKey);
      __result.putString(transactionKey, transactionId);
    }
    String itemKey = StringTable.get(5642);
    if (this.values.containsKey(itemKey)) {
      String item = (String) this.values.get(itemKey);
      __result.putString(itemKey, item);
    }
    return __result;
  }

  /**
   * Folds the three getter values and the action id with the usual 31 multiplier. With all three
   * values null the result is 1 to 31 to 961 to 29791, then 923521 plus the action id.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getThirdValue() != null ? getThirdValue().hashCode() : 0);
    result = 31 * result + (getSecondValue() != null ? getSecondValue().hashCode() : 0);
    result = 31 * result + (getFirstValue() != null ? getFirstValue().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  /**
   * Concatenates the action id and the three getter values between StringTable fragments. A null
   * value appears as "null".
   */
  @Override
  public String toString() {
    return StringTable.get(5646)
        + getActionId()
        + StringTable.get(5647)
        + getThirdValue()
        + StringTable.get(5648)
        + getSecondValue()
        + StringTable.get(5649)
        + getFirstValue()
        + StringTable.get(5650);
  }
}
