/*
 * A navigation action with a fixed action id that carries one required string token, stored in a
 * raw HashMap under a key decoded from StringTable. getArguments copies the token into a Bundle
 * when its key is present. equals, hashCode and toString use the token and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation action carrying a single token argument.
 */
public class PasscodeDirections implements NavDirections {
  private final HashMap arguments = new HashMap();

  /**
   * A null token throws IllegalArgumentException before anything is stored.
   */
  PasscodeDirections(String token) {
    if (token == null) {
      throw new IllegalArgumentException(StringTable.decode(17448));
    }
    this.arguments.put(StringTable.decode(17447), token);
  }

  @Override
  public int getActionId() {
    return R.id.action_passcode;
  }

  public String getToken() {
    return (String) arguments.get(StringTable.decode(17451));
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey(StringTable.decode(17450))) {
      String token = (String) arguments.get(StringTable.decode(17450));
      // The token is written to the Bundle only when its key is present in the map.
      __result.putString(StringTable.decode(17450), token);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // With a null token the hash is (1*31+0)*31 + id, which is 961 + id.
    __result = 31 * __result + (getToken() != null ? getToken().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PasscodeDirections that = (PasscodeDirections) object;
    // Key presence is checked first, so a missing key and a null-valued key stay distinct even
    // though getToken returns null for both.
    if (arguments.containsKey(StringTable.decode(17449)) != that.arguments.containsKey(StringTable.decode(17449))) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public String toString() {
    // A null token prints as the text null.
    return StringTable.decode(17452) + getActionId()
        + StringTable.decode(17453) + getToken()
        + StringTable.decode(17454);
  }
}
