/*
 * Navigation action carrying two strings, a boolean and two ints, each stored in a HashMap under
 * its own StringTable key. getArguments copies every present entry into a Bundle with the matching
 * typed put. Typed getters cast the map values back. Equality compares key presence and value
 * field by field, then the action id. hashCode folds the same fields in the same order.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MixedDirections implements NavDirections {
  private final HashMap values;

  @SuppressWarnings("unchecked")
  MixedDirections(@NonNull String title, @NonNull String name, boolean enabled, int count,
      int limit) {
    // The map is created before the checks, so a rejected argument throws before any later field
    // is stored.
    this.values = new HashMap();
    // @NonNull is only an annotation, so null is checked explicitly and rejected with
    // IllegalArgumentException.
    if (title == null) {
      throw new IllegalArgumentException(StringTable.decode(29926));
    }
    this.values.put(StringTable.decode(29920), title);
    if (name == null) {
      throw new IllegalArgumentException(StringTable.decode(29925));
    }
    this.values.put(StringTable.decode(29921), name);
    // The boolean and both ints are boxed here; their getters unbox them with casts.
    this.values.put(StringTable.decode(29922), enabled);
    this.values.put(StringTable.decode(29923), count);
    this.values.put(StringTable.decode(29924), limit);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each argument is copied only when its key is present, using the Bundle type that matches
    // what the constructor stored.
    if (values.containsKey(StringTable.decode(29932))) {
      String title = (String) values.get(StringTable.decode(29932));
      __result.putString(StringTable.decode(29932), title);
    }
    if (values.containsKey(StringTable.decode(29933))) {
      String name = (String) values.get(StringTable.decode(29933));
      __result.putString(StringTable.decode(29933), name);
    }
    if (values.containsKey(StringTable.decode(29934))) {
      boolean enabled = (boolean) values.get(StringTable.decode(29934));
      __result.putBoolean(StringTable.decode(29934), enabled);
    }
    if (values.containsKey(StringTable.decode(29935))) {
      int count = (int) values.get(StringTable.decode(29935));
      __result.putInt(StringTable.decode(29935), count);
    }
    if (values.containsKey(StringTable.decode(29936))) {
      int limit = (int) values.get(StringTable.decode(29936));
      __result.putInt(StringTable.decode(29936), limit);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // The action id is fixed and does not depend on the arguments.
    return R.id.action_keepLoginLoadingFragment_to_loadFragment;
  }

  @NonNull
  public String getTitle() {
    // An unchecked cast of whatever the map holds for this key.
    return (String) values.get(StringTable.decode(29937));
  }

  @NonNull
  public String getName() {
    return (String) values.get(StringTable.decode(29940));
  }

  public boolean isEnabled() {
    // This unboxing cast throws NullPointerException if the key it reads is missing. The same
    // holds for getCount and getLimit.
    return (boolean) values.get(StringTable.decode(29939));
  }

  public int getCount() {
    return (int) values.get(StringTable.decode(29938));
  }

  public int getLimit() {
    return (int) values.get(StringTable.decode(29941));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MixedDirections that = (MixedDirections) object;
    // Each field is checked for key presence and then value, in constructor order, and the action
    // id is compared last.
    if (values.containsKey(StringTable.decode(29927)) != that.values.containsKey(StringTable.decode(29927))) {
      return false;
    }
    // The constructor rejects a null title and name, but this comparison still tolerates null on
    // either side.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(29928)) != that.values.containsKey(StringTable.decode(29928))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (values.containsKey(StringTable.decode(29929)) != that.values.containsKey(StringTable.decode(29929))) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    if (values.containsKey(StringTable.decode(29930)) != that.values.containsKey(StringTable.decode(29930))) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    if (values.containsKey(StringTable.decode(29931)) != that.values.containsKey(StringTable.decode(29931))) {
      return false;
    }
    if (getLimit() != that.getLimit()) {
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
    // Each step multiplies the running total by 31 before adding the next field's hash, with null
    // counting as 0.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    // true adds 1 at this step and false adds 0.
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + getCount();
    result = 31 * result + getLimit();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Interleaves StringTable fragments with the action id and each field value, in constructor
    // order.
    return StringTable.decode(29942) + getActionId() + StringTable.decode(29943)
        + getTitle() + StringTable.decode(29944)
        + getName() + StringTable.decode(29945)
        + isEnabled() + StringTable.decode(29946)
        + getCount() + StringTable.decode(29947)
        + getLimit() + StringTable.decode(29948);
  }
}
