/*
 * Reads the integer identifier a detail screen is opened with from a Bundle, and exposes it
 * through a getter and value-based equality. fromBundle is the sole factory. It requires the key
 * to be present and boxes the int into a private map that the other methods read.
 */
package sa.com.brasafen.ui.qattah.outgoing;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class QattahDetailFragmentArgs implements NavArgs {
  /**
   * Holds the identifier boxed as an Integer under its StringTable key.
   */
  private final HashMap arguments = new HashMap();

  private QattahDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public  static QattahDetailFragmentArgs fromBundle(Bundle bundle) {
    QattahDetailFragmentArgs __result = new QattahDetailFragmentArgs();
    bundle.setClassLoader(QattahDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.get(27000))) {
      int qattahId;
      // Bundle.getInt returns a primitive, so no null check is needed once the key is known to
      // exist.
      qattahId = bundle.getInt(StringTable.get(27000));
      __result.arguments.put(StringTable.get(27000), qattahId);
    } else {
      throw new IllegalArgumentException(StringTable.get(27001));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getQattahId() {
    // The Integer is unboxed on return. If no entry exists under the lookup key, the unboxing
    // throws NullPointerException rather than yielding 0.
    return (Integer) arguments.get(StringTable.get(27003));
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
    QattahDetailFragmentArgs that = (QattahDetailFragmentArgs) object;
    if (arguments.containsKey(StringTable.get(27002)) != that.arguments.containsKey(StringTable.get(27002))) {
      return false;
    }
    // Ids are compared as primitives with !=, after the key-presence check above.
    if (getQattahId() != that.getQattahId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The id is added directly: an id of 5 gives 31 * 1 + 5 = 36. Negative ids simply lower the
    // result.
    result = 31 * result + getQattahId();
    return result;
  }

  @Override
  public String toString() {
    return StringTable.get(27004) + getQattahId()
        + StringTable.get(27005);
  }
}
