/*
 * Wraps one required string navigation argument. fromBundle rejects a Bundle where the entry is
 * missing or null, then stores the string in a private map. The getter, equals, hashCode and
 * toString all read from that map. The private constructor leaves fromBundle as the only entry
 * point, and the map is written only during that call.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedSelectPaymentFragmentArgs implements NavArgs {
    @SuppressWarnings("ALL")
    private final HashMap arguments = new HashMap();

    private MusanedSelectPaymentFragmentArgs() {
    }

    @SuppressWarnings("ALL")

    public static MusanedSelectPaymentFragmentArgs fromBundle(Bundle bundle) {
        MusanedSelectPaymentFragmentArgs __result = new MusanedSelectPaymentFragmentArgs();
        // Setting the class loader first lets the Bundle unparcel with this app's classes before
        // containsKey runs.
        bundle.setClassLoader(MusanedSelectPaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(71038))) {
            String laborInfo;
            laborInfo = bundle.getString(StringTable.decode(71038));
            // Presence of the key is not enough: a stored null also ends in an
            // IllegalArgumentException.
            if (laborInfo == null) {
                throw new IllegalArgumentException(StringTable.decode(71039));
            }
            __result.arguments.put(StringTable.decode(71038), laborInfo);
        } else {
            // An absent key throws with its own message, separate from the null case above.
            throw new IllegalArgumentException(StringTable.decode(71040));
        }
        return __result;
    }

    @SuppressWarnings("ALL")
    public String getLaborInfo() {
        // Returns the map entry under this decoded key cast to String, or null if no entry is
        // found.
        return (String) arguments.get(StringTable.decode(71042));
    }

    @SuppressWarnings("ALL")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MusanedSelectPaymentFragmentArgs that = (MusanedSelectPaymentFragmentArgs) object;
        // Both sides must agree on whether the key is present before their values are compared.
        if (arguments.containsKey(StringTable.decode(71041)) != that.arguments.containsKey(StringTable.decode(71041))) {
            return false;
        }
        // Two null values are treated as equal, and one null against a string is not.
        if (getLaborInfo() != null ? !getLaborInfo().equals(that.getLaborInfo()) : that.getLaborInfo() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("ALL")
    @Override
    public int hashCode() {
        int result = 1;
        // Begins at 1, so the result is 31 for a null value and 31 plus the string's hash
        // otherwise.
        result = 31 * result + (getLaborInfo() != null ? getLaborInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("ALL")
    @Override
    public String toString() {
        // A null value is shown as the text null inside the decoded prefix and suffix.
        return StringTable.decode(71043)
                + getLaborInfo()
                + StringTable.decode(71044);
    }
}
