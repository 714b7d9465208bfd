/*
 * Builds a typed holder for one required int navigation argument read from a Bundle, returned by
 * getAccountId. fromBundle is the only way to get an instance, and it throws
 * IllegalArgumentException when the key is missing.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class CardSettingsFragmentArgs implements NavArgs {
    /**
     * Raw map of key to boxed value; written once in fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private CardSettingsFragmentArgs() {
    }

    /**
     * The containsKey check is needed because getInt would quietly return 0 for an absent key.
     */
    public static CardSettingsFragmentArgs fromBundle(Bundle bundle) {
        CardSettingsFragmentArgs cardSettingsFragmentArgs = new CardSettingsFragmentArgs();
        // Sets this class's loader on the bundle so any Parcelable values are unmarshalled with
        // the app's classes.
        bundle.setClassLoader(CardSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(64717))) {
            cardSettingsFragmentArgs.arguments.put(StringTable.decode(64717), Integer.valueOf(bundle.getInt(StringTable.decode(64717))));
            return cardSettingsFragmentArgs;
        }
        throw new IllegalArgumentException(StringTable.decode(64718));
    }

    public int getAccountId() {
        // If no Integer is stored under this lookup key, the null cast makes intValue throw
        // NullPointerException.
        return ((Integer) this.arguments.get(StringTable.decode(64720))).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardSettingsFragmentArgs cardSettingsFragmentArgs = (CardSettingsFragmentArgs) obj;
        // Both sides must agree on whether the key is present and on the id.
        return this.arguments.containsKey(StringTable.decode(64719)) == cardSettingsFragmentArgs.arguments.containsKey(StringTable.decode(64719)) && getAccountId() == cardSettingsFragmentArgs.getAccountId();
    }

    @Override
    public int hashCode() {
        // Hash depends only on the id, which matches equals; an id of 10 gives 41.
        return 31 + getAccountId();
    }

    @Override
    public String toString() {
        return StringTable.decode(64721) + getAccountId() + StringTable.decode(64722);
    }
}
