/*
 * Holds a Fawazeer fragment's navigation arguments. Instances come only from fromBundle, since the
 * constructor is private. The single argument, a FawazeerRoute start route, is stored in the
 * arguments map and read back by getStartRoute, and equals, hashCode and toString are all based on
 * it. Bundle keys and messages are looked up through StringTable.
 */
package sa.com.brasafen.ui.fawazeer.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.io.Serializable;
import java.util.HashMap;

import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute;

public class FawazeerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FawazeerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FawazeerFragmentArgs fromBundle(Bundle bundle) {
    FawazeerFragmentArgs __result = new FawazeerFragmentArgs();
    // The class loader is set first so the bundle can unmarshal the app's own route type.
    bundle.setClassLoader(FawazeerFragmentArgs.class.getClassLoader());
    // The start route is required: a missing key throws IllegalArgumentException.
    if (bundle.containsKey(StringTable.decode(41228))) {
      FawazeerRoute startRoute;
      // Only Parcelable or Serializable route types can be read from a bundle; any other type
      // throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(FawazeerRoute.class) || Serializable.class.isAssignableFrom(FawazeerRoute.class)) {
        startRoute = (FawazeerRoute) bundle.get(StringTable.decode(41228));
      } else {
        throw new UnsupportedOperationException(FawazeerRoute.class.getName() + StringTable.decode(41229));
      }
      // A key that is present but maps to null is rejected as well.
      if (startRoute == null) {
        throw new IllegalArgumentException(StringTable.decode(41230));
      }
      __result.arguments.put(StringTable.decode(41228), startRoute);
    } else {
      throw new IllegalArgumentException(StringTable.decode(41231));
    }
    return __result;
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
    FawazeerFragmentArgs that = (FawazeerFragmentArgs) object;
    if (arguments.containsKey(StringTable.decode(41232)) != that.arguments.containsKey(StringTable.decode(41232))) {
      return false;
    }
    if (getStartRoute() != null ? !getStartRoute().equals(that.getStartRoute()) : that.getStartRoute() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public FawazeerRoute getStartRoute() {
    return (FawazeerRoute) arguments.get(StringTable.decode(41233));
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and applies the usual factor of 31; a null route adds 0, giving 31.
    result = 31 * result + (getStartRoute() != null ? getStartRoute().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringTable.decode(41234) + getStartRoute() + StringTable.decode(41235);
  }
}
