/*
 * Reads a fragment's one String argument from a Bundle into a private map that getErrorMessage
 * reads back. The constructor is private, so instances come only from fromBundle. fromBundle
 * requires the key to be present, throwing IllegalArgumentException otherwise, but accepts a null
 * value. equals, hashCode and toString compare and print that stored string.
 */
package sa.com.brasafen.ui.ticketmanagement;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementFailureFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TicketManagementFailureFragmentArgs() {
    }

    public static TicketManagementFailureFragmentArgs fromBundle(Bundle bundle) {
        TicketManagementFailureFragmentArgs __result = new TicketManagementFailureFragmentArgs();
        // The class loader is set before the Bundle is read, so that unmarshalling uses the app's
        // classes.
        bundle.setClassLoader(TicketManagementFailureFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(40635);
        if (bundle.containsKey(key)) {
            String errorMessage;
            // There is no null check: a key that is present with a null value is stored, so
            // getErrorMessage may return null.
            errorMessage = bundle.getString(key);
            __result.arguments.put(key, errorMessage);
        } else {
            throw new IllegalArgumentException(StringTable.decode(40636));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getErrorMessage() {
        return (String) arguments.get(StringTable.decode(40638));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketManagementFailureFragmentArgs that = (TicketManagementFailureFragmentArgs) object;
        String key = StringTable.decode(40637);
        // An instance lacking the entry is unequal to one whose entry is null, even though both
        // getters return null.
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null message hashes to 31; "a" hashes to 31 + 97 = 128.
        result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(40639)
                + getErrorMessage()
                + StringTable.decode(40640);
    }
}
