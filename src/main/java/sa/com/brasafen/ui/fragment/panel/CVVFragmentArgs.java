/*
 * Wraps a single required string argument for a navigation destination; fromBundle validates the
 * argument and stores it, and getCsc reads it back.
 */
package sa.com.brasafen.ui.fragment.panel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CVVFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CVVFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CVVFragmentArgs fromBundle(Bundle bundle) {
    CVVFragmentArgs __result = new CVVFragmentArgs();
    bundle.setClassLoader(CVVFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(61783))) {
      String csc;
      csc = bundle.getString(StringTable.decode(61783));
      if (csc == null) {
        throw new IllegalArgumentException(StringTable.decode(61784));
      }
      __result.arguments.put(StringTable.decode(61783), csc);
    } else {
      throw new IllegalArgumentException(StringTable.decode(61785));
    }
    return __result;
  }

  public String getCsc() {
    // Casts whatever the map holds under this key; a key with no entry yields null.
    return (String) arguments.get(StringTable.decode(61787));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CVVFragmentArgs that = (CVVFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(61786)) != that.arguments.containsKey(StringTable.decode(61786))) {
      return false;
    }
    if (getCsc() != null ? !getCsc().equals(that.getCsc()) : that.getCsc() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the string's hash, or 31 when getCsc returns null.
    result = 31 * result + (getCsc() != null ? getCsc().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(61788) + getCsc()
        + StringTable.decode(61789);
  }
}
