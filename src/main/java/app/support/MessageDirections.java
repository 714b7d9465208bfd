/*
 * Navigation action with one required message argument, kept in a private map and copied into a
 * Bundle by getArguments. equals, hashCode and toString use the message and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MessageDirections implements NavDirections {
  private final HashMap args = new HashMap();

  MessageDirections(String message) {
    // A null message throws IllegalArgumentException, so construction never stores null.
    if (message == null) {
      throw new IllegalArgumentException(StringTable.decode(16690));
    }
    args.put(StringTable.decode(16689), message);
  }

  public String getMessage() {
    return (String) args.get(StringTable.decode(16693));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    MessageDirections that = (MessageDirections) object;
    // Key presence is compared before the value, so an instance that lacks the key is unequal to
    // one that holds it.
    if (args.containsKey(StringTable.decode(16691)) != that.args.containsKey(StringTable.decode(16691))) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int getActionId() {
    return ActionIds.messageDirectionsAction;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (args.containsKey(StringTable.decode(16692))) {
      String message = (String) args.get(StringTable.decode(16692));
      __result.putString(StringTable.decode(16692), message);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the message with multiplier 31, where null adds 0, and then mixes in the action id.
    result = 31 * result + ((getMessage() != null ? getMessage().hashCode() : 0));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(16694) + getActionId()
        + StringTable.decode(16695) + getMessage()
        + StringTable.decode(16696);
  }
}
