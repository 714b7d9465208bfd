/*
 * Navigation directions for the token action, which store one required token String in a map and
 * derive the Bundle, equality, hash and text from it.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TokenDirections implements NavDirections {
  private final HashMap arguments = new HashMap();


  TokenDirections(@NonNull String token) {
    // A null token is rejected at runtime with IllegalArgumentException despite @NonNull.
    if (token == null) {
      throw new IllegalArgumentException(StringTable.decode(72983));
    }
    arguments.put(StringTable.decode(72982), token);
  }

  @NonNull
  public String getToken() {
    return (String) arguments.get(StringTable.decode(72986));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TokenDirections that = (TokenDirections) object;
    // Key presence must match in both maps before the tokens, and then the action ids, are
    // compared.
    if (arguments.containsKey(StringTable.decode(72984)) != that.arguments.containsKey(StringTable.decode(72984))) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int getActionId() {
    return ViewIds.actionToken;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The Bundle stays empty unless the map holds the token key.
    if (arguments.containsKey(StringTable.decode(72985))) {
      String token = (String) arguments.get(StringTable.decode(72985));
      __outBundle.putString(StringTable.decode(72985), token);
    }
    return __outBundle;
  }

  @Override
  public int hashCode() {
    // Worked case: a null token gives 31, and then 31 * 31 + actionId = 961 + actionId.
    int result = 1;
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(72987) + getActionId() + StringTable.decode(72988) + getToken() + StringTable.decode(72989);
  }
}
