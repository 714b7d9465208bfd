/*
 * Reads the one string argument, named for a view model, that the create screen is opened with.
 * fromBundle is the only factory; it rejects bundles where the argument is absent or null, then
 * stores the value in a private map. getCreateQattahVM, equals, hashCode and toString all derive
 * their results from that map.
 */
package sa.com.brasafen.ui.qattah.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreateQattahFragmentArgs implements NavArgs {
  /**
   * Backing map for the argument. Because it is raw, each read casts its value and the methods
   * carry unchecked suppressions.
   */
  private final HashMap arguments = new HashMap();

  private CreateQattahFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public  static CreateQattahFragmentArgs fromBundle(Bundle bundle) {
    CreateQattahFragmentArgs __result = new CreateQattahFragmentArgs();
    // The class loader is set first, so values the bundle unparcels on the following reads resolve
    // against this app's classes.
    bundle.setClassLoader(CreateQattahFragmentArgs.class.getClassLoader());
    // A required argument: no key, or a key holding null, throws IllegalArgumentException before
    // anything is stored.
    if (bundle.containsKey(StringTable.get(13087))) {
      String createQattahVM;
      createQattahVM = bundle.getString(StringTable.get(13087));
      if (createQattahVM == null) {
        throw new IllegalArgumentException(StringTable.get(13088));
      }
      __result.arguments.put(StringTable.get(13087), createQattahVM);
    } else {
      throw new IllegalArgumentException(StringTable.get(13089));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreateQattahVM() {
    // Gives back the cast map entry under the looked-up key, or null when the map has none.
    return (String) arguments.get(StringTable.get(13091));
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateQattahFragmentArgs that = (CreateQattahFragmentArgs) object;
    // Presence of the key must match in both maps. After that, the values must both be null or be
    // equal strings.
    if (arguments.containsKey(StringTable.get(13090)) != that.arguments.containsKey(StringTable.get(13090))) {
      return false;
    }
    if (getCreateQattahVM() != null ? !getCreateQattahVM().equals(that.getCreateQattahVM()) : that.getCreateQattahVM() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a value "ab", whose hash is 3105, the result is 31 * 1 + 3105 = 3136; a null value
    // yields 31.
    result = 31 * result + (getCreateQattahVM() != null ? getCreateQattahVM().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenates a StringTable prefix, the value and a suffix; null is printed literally.
    return StringTable.get(13092) + getCreateQattahVM()
        + StringTable.get(13093);
  }
}
