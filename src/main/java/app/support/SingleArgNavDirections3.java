/*
 * Navigation action that holds one required string argument in a map. It exposes the argument
 * through getArg and as a Bundle, with value-style equals, hashCode and toString built on it.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgNavDirections3 implements NavDirections {
  private final HashMap arguments;

  SingleArgNavDirections3(String arg) {
    super();
    this.arguments = new HashMap();
    // A null argument throws IllegalArgumentException before anything is stored.
    if (arg == null) {
      throw new IllegalArgumentException(StringTable.decode(853));
    } else {
      this.arguments.put(StringTable.decode(852), arg);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && this.getClass() == obj.getClass()) {
      SingleArgNavDirections3 navDirections2 = (SingleArgNavDirections3) obj;
      // Two instances differ when only one of their maps has the key. Otherwise they must have
      // equal or both-null args and the same action id.
      if (this.arguments.containsKey(StringTable.decode(854)) != navDirections2.arguments.containsKey(StringTable.decode(854))) {
        return false;
      } else {
        return (this.getArg() != null
                ? this.getArg().equals(navDirections2.getArg())
                : navDirections2.getArg() == null)
        && this.getActionId() == navDirections2.getActionId();
      }
    } else {
      return false;
    }
  }

  public String getArg() {
    return (String) this.arguments.get(StringTable.decode(856));
  }

  @Override
  public int getActionId() {
    return ViewIds.action_single_arg;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The string is copied only when its key is present, so a map without that key gives an empty
    // Bundle.
    if (this.arguments.containsKey(StringTable.decode(855))) {
      bundle.putString(StringTable.decode(855), (String)this.arguments.get(StringTable.decode(855)));
    }

    return bundle;
  }

  @Override
  public int hashCode() {
    int argHash;
    if (this.getArg() != null) {
      argHash = this.getArg().hashCode();
    } else {
      argHash = 0;
    }

    // Example: a null arg gives (0 + 31) * 31 + actionId, which is 961 + actionId.
    return (argHash + 31) * 31 + this.getActionId();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(StringTable.decode(857));
    stringBuilder.append(this.getActionId());
    stringBuilder.append(StringTable.decode(858));
    stringBuilder.append(this.getArg());
    stringBuilder.append(StringTable.decode(859));
    return stringBuilder.toString();
  }
}
