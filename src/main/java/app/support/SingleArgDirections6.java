/*
 * Navigation directions holding one required string argument in a map under a string key, with a
 * fixed action id. getArguments copies it into a Bundle, and equals and hashCode compare the
 * argument and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgDirections6 implements NavDirections {
  private final HashMap arguments = new HashMap();

  SingleArgDirections6(String arg) {
    // A null argument is rejected before anything is stored.
    if (arg == null) {
      throw new IllegalArgumentException(aHf.a(28738));
    }
    this.arguments.put(aHf.a(28737), arg);
  }

  public String getArg() {
    return (String) this.arguments.get(aHf.a(28741));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SingleArgDirections6 that = (SingleArgDirections6) object;
    String key = aHf.a(28739);
    // Key presence is compared apart from the value, so an absent key and a key mapped to null
    // differ.
    if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
        return false;
    }
    // Null-tolerant check: two nulls are equal, while a null and a non-null are not.
    if (getArg() != null ? !getArg().equals(that.getArg()) : that.getArg() != null) {
        return false;
    }
    if (getActionId() != that.getActionId()) {
        return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.action_single_arg;
  }

  @Override
  public Bundle getArguments() {
    // Copies the argument into a fresh Bundle only when its key is present in the map.
    Bundle __result = new Bundle();
    String key = aHf.a(28740);
    if (arguments.containsKey(key)) {
      __result.putString(key, (String) arguments.get(key));
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With argument "a" (hash 97): 31*1+97 = 128, then 128*31 plus the action id, that is 3968
    // plus it.
    result = 31 * result + (getArg() != null ? getArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins the action id and the argument with fixed text pieces.
    return aHf.a(28742) + getActionId() + aHf.a(28743) + getArg() + aHf.a(28744);
  }
}
