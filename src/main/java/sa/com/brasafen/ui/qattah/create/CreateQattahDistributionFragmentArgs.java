/*
 * Parses and carries the request string passed to a distribution screen during navigation.
 * fromBundle validates the incoming Bundle and fills a private map, and every later accessor reads
 * only from that map. The constructor is private, so callers obtain instances only through
 * fromBundle, and the map is not written again afterwards.
 */
package sa.com.brasafen.ui.qattah.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CreateQattahDistributionFragmentArgs implements NavArgs {
  /**
   * Untyped storage for the argument values, keyed by strings from StringTable. Reads must cast
   * back to String.
   */
  private final HashMap arguments = new HashMap();

  private CreateQattahDistributionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public  static CreateQattahDistributionFragmentArgs fromBundle(Bundle bundle) {
    CreateQattahDistributionFragmentArgs __result = new CreateQattahDistributionFragmentArgs();
    // The loader is set before any getter on the bundle runs, so any unparceling that happens uses
    // this app's class loader.
    bundle.setClassLoader(CreateQattahDistributionFragmentArgs.class.getClassLoader());
    // Absence of the key and a null value are rejected separately, each with its own
    // IllegalArgumentException message. The map therefore receives only a non-null string.
    if (bundle.containsKey(StringTable.get(81726))) {
      String createQattahRequest;
      createQattahRequest = bundle.getString(StringTable.get(81726));
      if (createQattahRequest == null) {
        throw new IllegalArgumentException(StringTable.get(81727));
      }
      __result.arguments.put(StringTable.get(81726), createQattahRequest);
    } else {
      throw new IllegalArgumentException(StringTable.get(81728));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreateQattahRequest() {
    // Returns null when nothing is stored under the key used here; otherwise casts the stored
    // object to String.
    return (String) arguments.get(StringTable.get(81730));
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
    CreateQattahDistributionFragmentArgs that = (CreateQattahDistributionFragmentArgs) object;
    // Equality first needs both maps to agree on whether the key is present. Then two null values
    // count as equal, and non-null values are compared with String.equals.
    if (arguments.containsKey(StringTable.get(81729)) != that.arguments.containsKey(StringTable.get(81729))) {
      return false;
    }
    if (getCreateQattahRequest() != null ? !getCreateQattahRequest().equals(that.getCreateQattahRequest()) : that.getCreateQattahRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same formula as equals uses for its value: 31 * 1 + value hash, or 31 when the value is
    // null. This keeps equal instances at equal hash codes.
    result = 31 * result + (getCreateQattahRequest() != null ? getCreateQattahRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from a StringTable prefix, the value (or null) and a StringTable suffix.
    return StringTable.get(81731) + getCreateQattahRequest()
        + StringTable.get(81732);
  }
}
