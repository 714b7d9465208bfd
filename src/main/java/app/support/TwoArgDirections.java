/*
 * Navigation directions for action_two_args that carry two required strings, second and first.
 * Both are kept in a HashMap and copied into a Bundle on request. Equality, hash and text form
 * come from both strings and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TwoArgDirections implements NavDirections {
  private final HashMap<String, Object> args;

  @SuppressWarnings("unchecked")
  TwoArgDirections(String second, String first) {
    args = new HashMap<>();
    // The arguments are checked in order, second then first, and each is refused with
    // IllegalArgumentException when null; a null first throws after second has already been
    // stored.
    if (second == null) {
      throw new IllegalArgumentException(StringTable.decode(33746));
    }
    args.put(StringTable.decode(33743), second);
    if (first == null) {
      throw new IllegalArgumentException(StringTable.decode(33745));
    }
    args.put(StringTable.decode(33744), first);
  }

  @SuppressWarnings("unchecked")
  public String getFirst() {
    return (String) args.get(StringTable.decode(33751));
  }

  @SuppressWarnings("unchecked")
  public String getSecond() {
    return (String) args.get(StringTable.decode(33752));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TwoArgDirections that = (TwoArgDirections) object;
    // Each argument needs the same key presence and an equal value, with two nulls counting as
    // equal, before the action ids are compared.
    if (args.containsKey(StringTable.decode(33747)) != that.args.containsKey(StringTable.decode(33747))) {
      return false;
    }
    if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
      return false;
    }
    if (args.containsKey(StringTable.decode(33748)) != that.args.containsKey(StringTable.decode(33748))) {
      return false;
    }
    if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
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
    // Example: starting from 1, the result becomes 31 × (31 × (31 + second hash) + first hash) +
    // action id, and a null string adds 0.
    result = 31 * result + (getSecond() != null ? getSecond().hashCode() : 0);
    result = 31 * result + (getFirst() != null ? getFirst().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_two_args;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // Each string is copied only when its key is present, so the Bundle holds at most two entries.
    if (args.containsKey(StringTable.decode(33749))) {
      String second = (String) args.get(StringTable.decode(33749));
      __outBundle.putString(StringTable.decode(33749), second);
    }
    if (args.containsKey(StringTable.decode(33750))) {
      String first = (String) args.get(StringTable.decode(33750));
      __outBundle.putString(StringTable.decode(33750), first);
    }
    return __outBundle;
  }

  @Override
  public String toString() {
    // The text pieces come from StringTable and surround the action id and both strings.
    return StringTable.decode(33753) + getActionId()
        + StringTable.decode(33754) + getSecond()
        + StringTable.decode(33755) + getFirst()
        + StringTable.decode(33756);
  }
}
