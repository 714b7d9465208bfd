/*
 * Holds one string navigation argument that fromBundle reads from a Bundle into a private map.
 * Only the key's presence is enforced, so the stored value may be null. equals, hashCode and
 * toString all derive from getEventCard.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonCreateCardSuccessFragmentArgs implements NavArgs {
    /**
     * Holds the parsed argument; it is written only in fromBundle.
     */
    private final HashMap arguments;

    private RiyadhSeasonCreateCardSuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static RiyadhSeasonCreateCardSuccessFragmentArgs fromBundle(Bundle bundle) {
        RiyadhSeasonCreateCardSuccessFragmentArgs newArgs = new RiyadhSeasonCreateCardSuccessFragmentArgs();
        // The class loader is set before any read so the Bundle can unpack with this app's
        // classes.
        bundle.setClassLoader(RiyadhSeasonCreateCardSuccessFragmentArgs.class.getClassLoader());
        // A key that is present but mapped to null passes this check, and null is then stored as
        // the value.
        if (!bundle.containsKey(StringTable.decode(72650))) {
            throw new IllegalArgumentException(StringTable.decode(72651));
        }
        newArgs.arguments.put(StringTable.decode(72650), bundle.getString(StringTable.decode(72650)));
        return newArgs;
    }

    public String getEventCard() {
        return (String) this.arguments.get(StringTable.decode(72653));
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
        RiyadhSeasonCreateCardSuccessFragmentArgs that = (RiyadhSeasonCreateCardSuccessFragmentArgs) object;
        // Key presence must match first; then the values are compared, with null equal only to
        // null.
        if (this.arguments.containsKey(StringTable.decode(72652)) != that.arguments.containsKey(StringTable.decode(72652))) {
            return false;
        }
        if (getEventCard() != null) {
            if (getEventCard().equals(that.getEventCard())) {
                return true;
            }
            z = false;
        } else if (that.getEventCard() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // For example, a null value hashes to 31 + 0 = 31.
        return (31 * 1) + (getEventCard() != null ? getEventCard().hashCode() : 0);
    }

    @Override
    public String toString() {
        String s = StringTable.decode(72654);
        // A null value is printed as the text "null" between the prefix and the suffix.
        return s + getEventCard() + StringTable.decode(72655);
    }
}
