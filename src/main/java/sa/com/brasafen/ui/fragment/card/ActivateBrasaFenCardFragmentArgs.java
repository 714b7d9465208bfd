/*
 * Builds a typed holder for one required int navigation argument, read from a Bundle and returned
 * by getAccountId. The private constructor means fromBundle is the only way to get an instance.
 * equals, hashCode and toString all go through getAccountId.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ActivateBrasaFenCardFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to boxed value; only fromBundle writes to it, and the getters cast
     * what they read back out.
     */
    private final HashMap arguments = new HashMap();

    private ActivateBrasaFenCardFragmentArgs() {
    }

    public static ActivateBrasaFenCardFragmentArgs fromBundle(Bundle bundle) {
        ActivateBrasaFenCardFragmentArgs activateBrasaFenCardFragmentArgs = new ActivateBrasaFenCardFragmentArgs();
        // Sets this class's loader so any Parcelable values in the bundle can be unmarshalled with
        // the app's classes.
        bundle.setClassLoader(ActivateBrasaFenCardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(24643))) {
            activateBrasaFenCardFragmentArgs.arguments.put(StringTable.decode(24643), Integer.valueOf(bundle.getInt(StringTable.decode(24643))));
            return activateBrasaFenCardFragmentArgs;
        }
        // A bundle without the key gets no partial object back; navigation fails here instead.
        throw new IllegalArgumentException(StringTable.decode(24644));
    }

    /**
     * If nothing is stored under this lookup key, the cast yields null and unboxing throws
     * NullPointerException.
     */
    public int getAccountId() {
        return ((Integer) this.arguments.get(StringTable.decode(24646))).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateBrasaFenCardFragmentArgs activateBrasaFenCardFragmentArgs = (ActivateBrasaFenCardFragmentArgs) obj;
        return this.arguments.containsKey(StringTable.decode(24645)) == activateBrasaFenCardFragmentArgs.arguments.containsKey(StringTable.decode(24645)) && getAccountId() == activateBrasaFenCardFragmentArgs.getAccountId();
    }

    @Override
    public int hashCode() {
        // Only the id feeds the hash, so two objects that equals accepts always hash alike; an id
        // of 7 gives 38.
        return 31 + getAccountId();
    }

    @Override
    public String toString() {
        return StringTable.decode(24647) + getAccountId() + StringTable.decode(24648);
    }
}
