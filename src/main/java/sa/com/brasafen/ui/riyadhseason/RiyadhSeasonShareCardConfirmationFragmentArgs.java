/*
 * Parses two required string navigation arguments from a Bundle into a private map. fromBundle
 * checks them in a fixed order: the first key's presence, then that its value is non-null, then
 * the same two checks for the second key. A failure at any step throws IllegalArgumentException
 * with a message for that step. Two getters read the map, and equals, hashCode and toString
 * combine both values in the same order.
 */
package sa.com.brasafen.ui.riyadhseason;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class RiyadhSeasonShareCardConfirmationFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle and never changed afterwards.
     */
    private final HashMap arguments;

    private RiyadhSeasonShareCardConfirmationFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static RiyadhSeasonShareCardConfirmationFragmentArgs fromBundle(Bundle bundle) {
        RiyadhSeasonShareCardConfirmationFragmentArgs newArgs = new RiyadhSeasonShareCardConfirmationFragmentArgs();
        // Sets the class loader so the Bundle's contents unpack with this app's classes.
        bundle.setClassLoader(RiyadhSeasonShareCardConfirmationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey(StringTable.decode(48993))) {
            throw new IllegalArgumentException(StringTable.decode(48998));
        } else if (bundle.getString(StringTable.decode(48993)) == null) {
            throw new IllegalArgumentException(StringTable.decode(48997));
        } else {
            // The first value is stored before the second is checked; if the second check throws,
            // the partly filled instance is dropped, because it is never returned.
            newArgs.arguments.put(StringTable.decode(48993), bundle.getString(StringTable.decode(48993)));
            if (!bundle.containsKey(StringTable.decode(48994))) {
                throw new IllegalArgumentException(StringTable.decode(48996));
            } else if (bundle.getString(StringTable.decode(48994)) != null) {
                newArgs.arguments.put(StringTable.decode(48994), bundle.getString(StringTable.decode(48994)));
                return newArgs;
            } else {
                throw new IllegalArgumentException(StringTable.decode(48995));
            }
        }
    }

    public String getEventCard() {
        return (String) this.arguments.get(StringTable.decode(49001));
    }

    public String getLocalContact() {
        return (String) this.arguments.get(StringTable.decode(49002));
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
        RiyadhSeasonShareCardConfirmationFragmentArgs that = (RiyadhSeasonShareCardConfirmationFragmentArgs) object;
        // Each field is checked in turn: key presence must match, then the values must match
        // null-safely. Any mismatch returns false, and only the last field's comparison decides
        // true.
        if (this.arguments.containsKey(StringTable.decode(48999)) != that.arguments.containsKey(StringTable.decode(48999))) {
            return false;
        }
        if (getEventCard() != null) {
            if (!getEventCard().equals(that.getEventCard())) {
                return false;
            }
        } else if (that.getEventCard() != null) {
            return false;
        }
        // The second field is reached only when the first field matched.
        if (this.arguments.containsKey(StringTable.decode(49000)) != that.arguments.containsKey(StringTable.decode(49000))) {
            return false;
        }
        if (getLocalContact() != null) {
            if (getLocalContact().equals(that.getLocalContact())) {
                return true;
            }
            z = false;
        } else if (that.getLocalContact() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Uses a 31 multiplier in field order: with a null first value and a second value hashing
        // to h, the result is (31 + 0) * 31 + h = 961 + h.
        return (((31 * 1) + (getEventCard() != null ? getEventCard().hashCode() : 0)) * 31) + (getLocalContact() != null ? getLocalContact().hashCode() : 0);
    }

    @Override
    public String toString() {
        String s = StringTable.decode(49003);
        String s2 = StringTable.decode(49004);
        // Three StringTable pieces surround the two values, and a null value prints as "null".
        return s + getEventCard() + s2 + getLocalContact() + StringTable.decode(49005);
    }
}
