/*
 * Typed navigation arguments for the start-game screen, holding one required long game id taken
 * from a Bundle. fromBundle is the only way to build an instance, and it stores the id in the
 * private map. getGameId, equals, hashCode and toString read the id back from that map.
 */
package sa.com.brasafen.ui.eidya.spinninggame.create;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SpinningStartGameFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SpinningStartGameFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SpinningStartGameFragmentArgs fromBundle(Bundle bundle) {
    SpinningStartGameFragmentArgs __result = new SpinningStartGameFragmentArgs();
    // Setting the class loader before the lookup lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(SpinningStartGameFragmentArgs.class.getClassLoader());
    String key = StringTable.decode(79846);
    if (bundle.containsKey(key)) {
      long gameId;
      gameId = bundle.getLong(key);
      __result.arguments.put(key, gameId);
    }
    else {
      // If the id is absent, no instance is returned at all, so the screen cannot start without a
      // game id.
      throw new IllegalArgumentException(StringTable.decode(79847));
    }
    return __result;
  }

  public long getGameId() {
    // The cast unboxes to a primitive long, so a missing entry under this key throws
    // NullPointerException instead of returning 0.
    return (long) arguments.get(StringTable.decode(79849));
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
    SpinningStartGameFragmentArgs that = (SpinningStartGameFragmentArgs) object;
    String key = StringTable.decode(79848);
    // The key's presence is compared first, then the id values.
    if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
      return false;
    }
    if (getGameId() != that.getGameId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int in the same way as Long.hashCode. For example, id 5 gives 31
    // * 1 + (5 ^ 0) = 36.
    result = 31 * result + ((int)(getGameId() ^ (getGameId() >>> 32)));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return StringTable.decode(79850) + getGameId()
        + StringTable.decode(79851);
  }
}
