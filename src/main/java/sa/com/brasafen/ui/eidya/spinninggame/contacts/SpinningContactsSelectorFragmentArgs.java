/*
 * Parses and holds one required string navigation argument for a contacts selector screen. The
 * constructor is private, so only fromBundle creates instances. It checks the Bundle, then copies
 * the value into a private map that getSelectedContacts reads. equals, hashCode and toString are
 * built from that single value, so instances parsed from bundles with equal strings compare equal.
 */
package sa.com.brasafen.ui.eidya.spinninggame.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class SpinningContactsSelectorFragmentArgs implements NavArgs {
    @NonNull
    private final HashMap arguments = new HashMap();
    private SpinningContactsSelectorFragmentArgs() {
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static SpinningContactsSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SpinningContactsSelectorFragmentArgs __result = new SpinningContactsSelectorFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(SpinningContactsSelectorFragmentArgs.class.getClassLoader());
        // The argument is required: a missing key and a present-but-null value each throw
        // IllegalArgumentException with a different decoded message. So a returned instance always
        // holds a non-null string.
        if (bundle.containsKey(StringTable.decode(14394))) {
            String selectedContacts;
            selectedContacts = bundle.getString(StringTable.decode(14394));
            if (selectedContacts == null) {
                throw new IllegalArgumentException(StringTable.decode(14395));
            }
            __result.arguments.put(StringTable.decode(14394), selectedContacts);
        } else {
            throw new IllegalArgumentException(StringTable.decode(14396));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedContacts() {
        return (String) arguments.get(StringTable.decode(14398));
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSelectedContacts() != null ? getSelectedContacts().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SpinningContactsSelectorFragmentArgs that = (SpinningContactsSelectorFragmentArgs) object;
        // Key presence is compared first, so an instance with an entry never equals one without
        // it.
        if (arguments.containsKey(StringTable.decode(14397)) != that.arguments.containsKey(StringTable.decode(14397))) {
            return false;
        }
        if (getSelectedContacts() != null ? !getSelectedContacts().equals(that.getSelectedContacts()) : that.getSelectedContacts() != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The selected contacts value is wrapped between two decoded label fragments.
        return StringTable.decode(14399) + getSelectedContacts()
                + StringTable.decode(14400);
    }
}
