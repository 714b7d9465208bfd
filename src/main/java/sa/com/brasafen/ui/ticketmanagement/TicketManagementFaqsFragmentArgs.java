/*
 * Turns a Bundle into a holder for one required, non-null String argument, which getFaqs reads
 * back from a private map. Instances come only from fromBundle, because the constructor is
 * private. fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null. Equality, hashing and toString all depend on that one stored string.
 */
package sa.com.brasafen.ui.ticketmanagement;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementFaqsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TicketManagementFaqsFragmentArgs() {
    }

    public static TicketManagementFaqsFragmentArgs fromBundle(Bundle bundle) {
        TicketManagementFaqsFragmentArgs __result = new TicketManagementFaqsFragmentArgs();
        // The class loader is set first so that the Bundle can unmarshal its contents with the
        // app's classes.
        bundle.setClassLoader(TicketManagementFaqsFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(11067);
        if (bundle.containsKey(key)) {
            String faqs;
            faqs = bundle.getString(key);
            // A present key whose value is null is refused, just like a missing key, but with a
            // different StringTable message.
            if (faqs == null) {
                throw new IllegalArgumentException(StringTable.decode(11068));
            }
            __result.arguments.put(key, faqs);
        } else {
            throw new IllegalArgumentException(StringTable.decode(11069));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFaqs() {
        return (String) arguments.get(StringTable.decode(11071));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketManagementFaqsFragmentArgs that = (TicketManagementFaqsFragmentArgs) object;
        String key = StringTable.decode(11070);
        // Checking presence before value stops an empty map from matching one that holds a null
        // entry.
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        if (getFaqs() != null ? !getFaqs().equals(that.getFaqs()) : that.getFaqs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, "ab" hashes to 31 + 3105 = 3136, and null hashes to 31.
        result = 31 * result + (getFaqs() != null ? getFaqs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(11072)
                + getFaqs()
                + StringTable.decode(11073);
    }
}
