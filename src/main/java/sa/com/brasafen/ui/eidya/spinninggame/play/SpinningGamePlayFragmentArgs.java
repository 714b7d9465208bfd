/*
 * Typed navigation arguments for the play screen, holding one required long, the game id, in a
 * private map. fromBundle and fromSavedStateHandle are the only ways to build an instance, and
 * each throws IllegalArgumentException when its key is missing. getGameId, equals, hashCode and
 * toString all read back through the map.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class SpinningGamePlayFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SpinningGamePlayFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SpinningGamePlayFragmentArgs fromBundle(Bundle bundle) {
        SpinningGamePlayFragmentArgs __result = new SpinningGamePlayFragmentArgs();
        // Lets the bundle load this app's classes when it unparcels its contents.
        bundle.setClassLoader(SpinningGamePlayFragmentArgs.class.getClassLoader());
        long __gameId;
        if (bundle.containsKey(StringTable.decode(35597))) {
            __gameId = bundle.getLong(StringTable.decode(35597));
            __result.arguments.put(StringTable.decode(35597), __gameId);
        } else {
            throw new IllegalArgumentException(StringTable.decode(35598));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SpinningGamePlayFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        SpinningGamePlayFragmentArgs __result = new SpinningGamePlayFragmentArgs();
        long __gameId;
        if (savedStateHandle.contains(StringTable.decode(35599))) {
            // Assigning to a long unboxes the stored value, so a key that is present but holds
            // null throws NullPointerException rather than IllegalArgumentException.
            __gameId = savedStateHandle.get(StringTable.decode(35599));
            __result.arguments.put(StringTable.decode(35599), __gameId);
        } else {
            throw new IllegalArgumentException(StringTable.decode(35600));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getGameId() {
        // Unboxes the map entry; if nothing is stored under this key, the cast throws
        // NullPointerException.
        return (long) arguments.get(StringTable.decode(35602));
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
        SpinningGamePlayFragmentArgs that = (SpinningGamePlayFragmentArgs) object;
        if (arguments.containsKey(StringTable.decode(35601)) != that.arguments.containsKey(StringTable.decode(35601))) {
            return false;
        }
        if (getGameId() != that.getGameId()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int. For gameId 5 the high half is 0, so the result is 31 +
        // 5 = 36. For 4294967296 the two halves XOR to 1, so the result is 32.
        result = 31 * result + (int) (getGameId() ^ (getGameId() >>> 32));
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return StringTable.decode(35603) + getGameId()
        + StringTable.decode(35604);
    }
}
