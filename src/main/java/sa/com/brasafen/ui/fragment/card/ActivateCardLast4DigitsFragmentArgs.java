/*
 * Wraps a single required int navigation argument read from a Bundle, exposed as getAccountId.
 * Instances come only from fromBundle, which throws IllegalArgumentException when the key is
 * missing. Equality, hashing and the text form all use the stored id.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class ActivateCardLast4DigitsFragmentArgs implements NavArgs {
    /**
     * Raw map of argument keys to boxed values; written once in fromBundle and read through
     * getAccountId.
     */
    private final HashMap arguments = new HashMap();

    private ActivateCardLast4DigitsFragmentArgs() {
    }

    public static ActivateCardLast4DigitsFragmentArgs fromBundle(Bundle bundle) {
        ActivateCardLast4DigitsFragmentArgs activateCardLast4DigitsFragmentArgs = new ActivateCardLast4DigitsFragmentArgs();
        // Lets any Parcelable entries be unmarshalled with this app's classes before the bundle is
        // read.
        bundle.setClassLoader(ActivateCardLast4DigitsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(64258))) {
            // bundle.getInt would give 0 for a missing key, so the containsKey check above is what
            // makes the id required.
            activateCardLast4DigitsFragmentArgs.arguments.put(StringTable.decode(64258), Integer.valueOf(bundle.getInt(StringTable.decode(64258))));
            return activateCardLast4DigitsFragmentArgs;
        }
        throw new IllegalArgumentException(StringTable.decode(64259));
    }

    public int getAccountId() {
        // A missing entry under this lookup key makes the cast null and intValue throw
        // NullPointerException.
        return ((Integer) this.arguments.get(StringTable.decode(64261))).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateCardLast4DigitsFragmentArgs activateCardLast4DigitsFragmentArgs = (ActivateCardLast4DigitsFragmentArgs) obj;
        // Both objects must agree on whether the key is present and on the id value.
        return this.arguments.containsKey(StringTable.decode(64260)) == activateCardLast4DigitsFragmentArgs.arguments.containsKey(StringTable.decode(64260)) && getAccountId() == activateCardLast4DigitsFragmentArgs.getAccountId();
    }

    @Override
    public int hashCode() {
        // Hash depends only on the id, which keeps it consistent with equals; an id of 0 gives 31.
        return 31 + getAccountId();
    }

    @Override
    public String toString() {
        return StringTable.decode(64262) + getAccountId() + StringTable.decode(64263);
    }
}
