/*
 * Navigation directions carrying three strings and a boolean flag in a HashMap, keyed by decoded
 * strings. The constructor stores all four without checks, and the getters cast them back.
 * getArguments copies every present entry into a Bundle with putString or putBoolean. equals,
 * hashCode and toString cover all four values plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ProductsNavDirections implements NavDirections {
  private final HashMap values;

  ProductsNavDirections(String first, String second, String third,
      boolean flag) {
    values = new HashMap();
    values.put(StringTable.decode(3073), first);
    values.put(StringTable.decode(3074), second);
    values.put(StringTable.decode(3075), third);
    // The boolean is autoboxed to Boolean for the raw map.
    values.put(StringTable.decode(3076), flag);
  }

  @SuppressWarnings("unchecked")
  public String getThird() {
    return (String) values.get(StringTable.decode(3085));
  }

  @SuppressWarnings("unchecked")
  public boolean isFlag() {
    // The cast from Object to boolean unboxes through Boolean, so a null entry would throw
    // NullPointerException rather than read as false. equals, hashCode and toString all go through
    // this getter.
    return (boolean) values.get(StringTable.decode(3087));
  }

  @SuppressWarnings("unchecked")
  public String getFirst() {
    return (String) values.get(StringTable.decode(3088));
  }

  @SuppressWarnings("unchecked")
  public String getSecond() {
    return (String) values.get(StringTable.decode(3086));
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProductsNavDirections that = (ProductsNavDirections) object;
    // For each argument, the key must be present in both maps or in neither before the values are
    // compared null-safely.
    if (values.containsKey(StringTable.decode(3077)) != that.values.containsKey(StringTable.decode(3077))) {
      return false;
    }
    if (getFirst() != null ? !getFirst().equals(that.getFirst()) : that.getFirst() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(3078)) != that.values.containsKey(StringTable.decode(3078))) {
      return false;
    }
    if (getSecond() != null ? !getSecond().equals(that.getSecond()) : that.getSecond() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(3079)) != that.values.containsKey(StringTable.decode(3079))) {
      return false;
    }
    if (getThird() != null ? !getThird().equals(that.getThird()) : that.getThird() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(3080)) != that.values.containsKey(StringTable.decode(3080))) {
      return false;
    }
    // The flag is compared as a primitive, after the presence check for its key.
    if (isFlag() != that.isFlag()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_products;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Each present key is copied under that same key: the strings go in with putString, nulls
    // included, and the flag with putBoolean.
    Bundle __result = new Bundle();
    if (values.containsKey(StringTable.decode(3081))) {
      String first = (String) values.get(StringTable.decode(3081));
      __result.putString(StringTable.decode(3081), first);
    }
    if (values.containsKey(StringTable.decode(3082))) {
      String second = (String) values.get(StringTable.decode(3082));
      __result.putString(StringTable.decode(3082), second);
    }
    if (values.containsKey(StringTable.decode(3083))) {
      String third = (String) values.get(StringTable.decode(3083));
      __result.putString(StringTable.decode(3083), third);
    }
    if (values.containsKey(StringTable.decode(3084))) {
      boolean flag = (boolean) values.get(StringTable.decode(3084));
      __result.putBoolean(StringTable.decode(3084), flag);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFirst() != null ? getFirst().hashCode() : 0);
    result = 31 * result + (getSecond() != null ? getSecond().hashCode() : 0);
    result = 31 * result + (getThird() != null ? getThird().hashCode() : 0);
    // The flag adds 1 for true and 0 for false before the final multiply by 31 with the action id.
    result = 31 * result + (isFlag() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Joins decoded label fragments with the action id, the three strings and the flag; null
    // strings print as "null".
    return StringTable.decode(3089) + getActionId() + StringTable.decode(3090) + getFirst() + StringTable.decode(3091)
        + getSecond() + StringTable.decode(3092) + getThird() + StringTable.decode(3093) + isFlag()
        + StringTable.decode(3094);
  }
}
