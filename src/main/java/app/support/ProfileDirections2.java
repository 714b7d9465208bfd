/*
 * Navigation directions holding a url and a name, plus optional tags, an enabled flag and a title,
 * in a private map. The constructor stores the two required values, and each with method adds one
 * optional value and returns this for chaining. getArguments fills a fresh Bundle and puts
 * defaults in place of optional entries that were never set. The getters, equals, hashCode and
 * toString all read from the same map.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class ProfileDirections2 implements NavDirections {
  private final HashMap arguments = new HashMap();

  ProfileDirections2(@NonNull String url, @NonNull String name) {
    // No null check is made, so a null url or name is stored as given.
    arguments.put(StringTable.get(11655), url);
    arguments.put(StringTable.get(11656), name);
  }

  @NonNull
  public ProfileDirections2 withTags(String[] tags) {
    arguments.put(StringTable.get(11675), tags);
    return this;
  }

  @NonNull
  public ProfileDirections2 withEnabled(boolean enabled) {
    arguments.put(StringTable.get(11674), enabled);
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileDirections2 withTitle(String title){
    arguments.put(StringTable.get(11673), title);
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The two required entries are copied only when present, while the optional ones below always
    // end up in the Bundle.
    if (arguments.containsKey(StringTable.get(11663))) {
      __result.putString(StringTable.get(11663), (String) arguments.get(StringTable.get(11663)));
    }
    if (arguments.containsKey(StringTable.get(11664))) {
      __result.putString(StringTable.get(11664), (String) arguments.get(StringTable.get(11664)));
    }
    if (arguments.containsKey(StringTable.get(11665))) {
      __result.putStringArray(StringTable.get(11665), (String[]) arguments.get(StringTable.get(11665)));
    } else {
      // Without tags the key is still put, mapped to null; without the enabled entry it gets
      // false; without a title it gets a fixed string from the string table.
      __result.putStringArray(StringTable.get(11665), null);
    }
    if (arguments.containsKey(StringTable.get(11666))) {
      __result.putBoolean(StringTable.get(11666), (boolean) arguments.get(StringTable.get(11666)));
    } else {
      __result.putBoolean(StringTable.get(11666), false);
    }
    if (arguments.containsKey(StringTable.get(11667))) {
      __result.putString(StringTable.get(11667), (String) arguments.get(StringTable.get(11667)));
    } else {
      __result.putString(StringTable.get(11667), StringTable.get(11668));
    }

    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.actionProfile;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get(StringTable.get(11662));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get(StringTable.get(11669));
  }

  @SuppressWarnings("unchecked")
  public String[] getTags() {
    // Returns the stored array itself, so changes the caller makes to it alter this object's
    // state.
    return (String[]) arguments.get(StringTable.get(11672));
  }

  @SuppressWarnings("unchecked")
  public boolean isEnabled() {
    // Falls back to false if nothing is stored under this key.
    Object value = arguments.get(StringTable.get(11671));
    return value != null && (boolean) value;
  }

  @SuppressWarnings("unchecked")
  public String getSubtitle() {
    return (String) arguments.get(StringTable.get(11670));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileDirections2 that = (ProfileDirections2) object;
    if (arguments.containsKey(StringTable.get(11657)) != that.arguments.containsKey(StringTable.get(11657))) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(11658)) != that.arguments.containsKey(StringTable.get(11658))) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(11659)) != that.arguments.containsKey(StringTable.get(11659))) {
      return false;
    }
    // String arrays inherit Object.equals, so tags match only when both objects hold the same
    // array instance or both hold null.
    if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(11660)) != that.arguments.containsKey(StringTable.get(11660))) {
      return false;
    }
    // An unset flag reads as false, so it equals an explicit false once key presence matches.
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    if (arguments.containsKey(StringTable.get(11661)) != that.arguments.containsKey(StringTable.get(11661))) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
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
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    // Arrays.hashCode hashes the contents and gives 0 for null, and equal objects share one array
    // instance, so their hashes still agree.
    result = 31 * result + Arrays.hashCode(getTags());
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Tags are printed with the array's default toString, not its elements.
    return StringTable.get(11676) + getActionId() + StringTable.get(11677)
        + getUrl() + StringTable.get(11678) + getName() + StringTable.get(11679)
        + getTags() + StringTable.get(11680) + isEnabled() + StringTable.get(11681)
        + getSubtitle() + StringTable.get(11682);
  }
}
