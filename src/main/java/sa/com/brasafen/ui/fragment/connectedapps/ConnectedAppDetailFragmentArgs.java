/*
 * Copies the connected-app string argument from a navigation Bundle into a holder with value
 * equality. The private constructor leaves fromBundle as the only way to create an instance, and
 * that method accepts only a bundle that has the key with a non-null string. The getter, equals,
 * hashCode and toString read the value back from the map that fromBundle filled.
 */
package sa.com.brasafen.ui.fragment.connectedapps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ConnectedAppDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ConnectedAppDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ConnectedAppDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConnectedAppDetailFragmentArgs __result = new ConnectedAppDetailFragmentArgs();
    // Set before any read so that the bundle can unmarshal its contents with this app's classes.
    bundle.setClassLoader(ConnectedAppDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(931))) {
      String connectedApp;
      connectedApp = bundle.getString(StringTable.decode(931));
      // A present key holding null is refused just like a missing one, though with its own
      // message, so every returned holder has a non-null value.
      if (connectedApp == null) {
        throw new IllegalArgumentException(StringTable.decode(932));
      }
      __result.arguments.put(StringTable.decode(931), connectedApp);
    } else {
      // The argument is required and has no default, so a bundle without it never yields a holder.
      throw new IllegalArgumentException(StringTable.decode(933));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConnectedApp() {
    return (String) arguments.get(StringTable.decode(935));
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
    ConnectedAppDetailFragmentArgs that = (ConnectedAppDetailFragmentArgs) object;
    // Entry presence is compared first, then the values themselves, with null-safe string
    // equality.
    if (arguments.containsKey(StringTable.decode(934)) != that.arguments.containsKey(StringTable.decode(934))) {
      return false;
    }
    if (getConnectedApp() != null ? !getConnectedApp().equals(that.getConnectedApp()) : that.getConnectedApp() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, the value "a" hashes to 97, so the result is 31 + 97 = 128.
    result = 31 * result + (getConnectedApp() != null ? getConnectedApp().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenates fixed pieces around the value; the value cannot be null when the holder came
    // from fromBundle.
    return StringTable.decode(936) + getConnectedApp()
        + StringTable.decode(937);
  }
}
