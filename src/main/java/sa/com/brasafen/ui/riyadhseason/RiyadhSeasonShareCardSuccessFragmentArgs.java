/*
 * Holds one required string navigation argument read from a Bundle by fromBundle. A missing key or
 * a null value throws IllegalArgumentException with its own message. getContactName reads the
 * private map, and equals, hashCode and toString are built on it.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonShareCardSuccessFragmentArgs implements NavArgs {
    /**
     * Written only by fromBundle, because the constructor is private.
     */
    private final HashMap arguments;

    private RiyadhSeasonShareCardSuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static RiyadhSeasonShareCardSuccessFragmentArgs fromBundle(Bundle bundle) {
        RiyadhSeasonShareCardSuccessFragmentArgs newArgs = new RiyadhSeasonShareCardSuccessFragmentArgs();
        // The class loader must be set before getString so the Bundle unpacks with this app's
        // classes.
        bundle.setClassLoader(RiyadhSeasonShareCardSuccessFragmentArgs.class.getClassLoader());
        // The absence check runs first, so a missing key and a null value report different
        // messages.
        if (!bundle.containsKey(StringTable.decode(61677))) {
            throw new IllegalArgumentException(StringTable.decode(61679));
        } else if (bundle.getString(StringTable.decode(61677)) != null) {
            newArgs.arguments.put(StringTable.decode(61677), bundle.getString(StringTable.decode(61677)));
            return newArgs;
        } else {
            throw new IllegalArgumentException(StringTable.decode(61678));
        }
    }

    public String getContactName() {
        // Yields null if the map has no entry under this key.
        return (String) this.arguments.get(StringTable.decode(61681));
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RiyadhSeasonShareCardSuccessFragmentArgs that = (RiyadhSeasonShareCardSuccessFragmentArgs) object;
        // A mismatch in key presence decides inequality before the values are compared.
        if (this.arguments.containsKey(StringTable.decode(61680)) != that.arguments.containsKey(StringTable.decode(61680))) {
            return false;
        }
        if (getContactName() != null) {
            if (getContactName().equals(that.getContactName())) {
                return true;
            }
            z = false;
        } else if (that.getContactName() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // For example, a null value gives 31; otherwise the result is 31 plus the string's hash.
        return (31 * 1) + (getContactName() != null ? getContactName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringTable.decode(61682) + getContactName() + StringTable.decode(61683);
    }
}
