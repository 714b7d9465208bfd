/*
 * Navigation directions that carry two strings to the destination identified by
 * ViewIds.stringArgsAction. Only the first string is required; the second is stored even when it
 * is null. Both sit in an untyped HashMap under keys from EncodedStrings.decode, and getArguments,
 * the getters, equals, hashCode and toString each read them back through their own decoded keys.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithStringArgs2 implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  ActionWithStringArgs2(String nameArg, String typeArg) {
    // Only nameArg is checked; a null typeArg passes and is stored as a null value, so its map
    // entry exists either way.
    if (nameArg == null) {
      throw new IllegalArgumentException(EncodedStrings.decode(23705));
    }
    this.arguments.put(EncodedStrings.decode(23703), nameArg);
    this.arguments.put(EncodedStrings.decode(23704), typeArg);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    String nameKey = EncodedStrings.decode(23708);
    if (arguments.containsKey(nameKey)) {
      String nameArg = (String) arguments.get(nameKey);
      __result.putString(nameKey, nameArg);
    }
    String typeKey = EncodedStrings.decode(23709);
    // Because the second value may be a stored null, this branch can pass null to putString, which
    // Bundle keeps as a key mapped to null.
    if (arguments.containsKey(typeKey)) {
      String typeArg = (String) arguments.get(typeKey);
      __result.putString(typeKey, typeArg);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.stringArgsAction;
  }

  @SuppressWarnings("unchecked")
  public String getNameArg() {
    return (String) arguments.get(EncodedStrings.decode(23710));
  }

  @SuppressWarnings("unchecked")
  public String getTypeArg() {
    return (String) arguments.get(EncodedStrings.decode(23711));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionWithStringArgs2 that = (ActionWithStringArgs2) object;
    String nameKey = EncodedStrings.decode(23706);
    // Checks key presence before value equality for each string, so an entry stored as null
    // differs from one never stored.
    if (arguments.containsKey(nameKey) != that.arguments.containsKey(nameKey)) {
      return false;
    }
    if (getNameArg() != null ? !getNameArg().equals(that.getNameArg()) : that.getNameArg() != null) {
      return false;
    }
    String typeKey = EncodedStrings.decode(23707);
    if (arguments.containsKey(typeKey) != that.arguments.containsKey(typeKey)) {
      return false;
    }
    if (getTypeArg() != null ? !getTypeArg().equals(that.getTypeArg()) : that.getTypeArg() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With nameArg "a" (hash 97) and a null typeArg, the first two steps give 31 + 97 = 128 and
    // then 31 * 128 + 0 = 3968, before the action id is folded in.
    int result = 1;
    result = 31 * result + (getNameArg() != null ? getNameArg().hashCode() : 0);
    result = 31 * result + (getTypeArg() != null ? getTypeArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // A null typeArg prints as null through string concatenation.
    return EncodedStrings.decode(23712) + getActionId() + EncodedStrings.decode(23713) +
        getNameArg() +
        EncodedStrings.decode(23714) + getTypeArg() +
        EncodedStrings.decode(23715);
  }
}
