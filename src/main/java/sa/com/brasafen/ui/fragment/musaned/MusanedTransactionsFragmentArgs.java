/*
 * Carries two required string navigation arguments. fromBundle checks each one in turn for
 * presence and non-null, then stores both in a private map. The getters read from that map, and
 * equals, hashCode and toString combine the two values in a fixed order. Because the first
 * argument is checked before the second, a Bundle missing both reports the first one's error.
 */
package sa.com.brasafen.ui.fragment.musaned;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MusanedTransactionsFragmentArgs implements NavArgs {
    @SuppressWarnings("ALL")
    private final HashMap arguments = new HashMap();

    private MusanedTransactionsFragmentArgs() {
    }

    @SuppressWarnings("ALL")

    public static MusanedTransactionsFragmentArgs fromBundle(Bundle bundle) {
        MusanedTransactionsFragmentArgs __result = new MusanedTransactionsFragmentArgs();
        // The class loader must be set before the Bundle's first read so that unparceling uses
        // this app's classes.
        bundle.setClassLoader(MusanedTransactionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(StringTable.decode(15351))) {
            String sponserInfo;
            sponserInfo = bundle.getString(StringTable.decode(15351));
            // A present key holding null is rejected the same way as an absent key, though with a
            // different message.
            if (sponserInfo == null) {
                throw new IllegalArgumentException(StringTable.decode(15355));
            }
            __result.arguments.put(StringTable.decode(15351), sponserInfo);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15356));
        }
        // This is reached only after the first argument has passed, so a failure here means the
        // first one was valid.
        if (bundle.containsKey(StringTable.decode(15352))) {
            String laborInfo;
            laborInfo = bundle.getString(StringTable.decode(15352));
            if (laborInfo == null) {
                throw new IllegalArgumentException(StringTable.decode(15353));
            }
            __result.arguments.put(StringTable.decode(15352), laborInfo);
        } else {
            throw new IllegalArgumentException(StringTable.decode(15354));
        }
        return __result;
    }

    @SuppressWarnings("ALL")
    public String getSponserInfo() {
        // Returns the map entry under this decoded key cast to String, or null when the key has no
        // entry.
        return (String) arguments.get(StringTable.decode(15360));
    }

    @SuppressWarnings("ALL")
    public String getLaborInfo() {
        // Reads the second entry the same way, by its own decoded key, and gives null if nothing
        // is found.
        return (String) arguments.get(StringTable.decode(15359));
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
        MusanedTransactionsFragmentArgs that = (MusanedTransactionsFragmentArgs) object;
        // For each argument, key presence is compared first and then the value. The first mismatch
        // returns false.
        if (arguments.containsKey(StringTable.decode(15357)) != that.arguments.containsKey(StringTable.decode(15357))) {
            return false;
        }
        // Null-safe: two nulls match, while a null against a string does not.
        if (getSponserInfo() != null ? !getSponserInfo().equals(that.getSponserInfo()) : that.getSponserInfo() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(15358)) != that.arguments.containsKey(StringTable.decode(15358))) {
            return false;
        }
        // The same null-safe check is applied to the second value.
        if (getLaborInfo() != null ? !getLaborInfo().equals(that.getLaborInfo()) : that.getLaborInfo() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("ALL")
    @Override
    public int hashCode() {
        int result = 1;
        // Order matters: the first value is folded in first. With hashes a and b the result is 961
        // + 31a + b, and a null counts as 0.
        result = 31 * result + (getSponserInfo() != null ? getSponserInfo().hashCode() : 0);
        result = 31 * result + (getLaborInfo() != null ? getLaborInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("ALL")
    @Override
    public String toString() {
        // Each value is placed between decoded separators, and a null prints as the text null.
        return StringTable.decode(15361)
                + getSponserInfo()
                + StringTable.decode(15362) + getLaborInfo()
                + StringTable.decode(15363);
    }
}
