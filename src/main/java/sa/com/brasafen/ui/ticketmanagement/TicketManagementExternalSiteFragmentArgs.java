/*
 * Reads a fragment's single required String argument from a Bundle into a private map, which
 * getUrl reads back. Because the constructor is private, fromBundle is the only creator. It throws
 * IllegalArgumentException when the key is absent or maps to null. equals, hashCode and toString
 * all work from the stored string by value.
 */
package sa.com.brasafen.ui.ticketmanagement;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementExternalSiteFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TicketManagementExternalSiteFragmentArgs() {
    }

    public static TicketManagementExternalSiteFragmentArgs fromBundle(Bundle bundle) {
        TicketManagementExternalSiteFragmentArgs __result = new TicketManagementExternalSiteFragmentArgs();
        // The class loader is set before any read so that the Bundle can unmarshal its contents
        // with the app's classes.
        bundle.setClassLoader(TicketManagementExternalSiteFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(9852);
        if (bundle.containsKey(key)) {
            String url;
            url = bundle.getString(key);
            // A key that is present but holds null is rejected as well, so a built instance stores
            // a non-null value under this key.
            if (url == null) {
                throw new IllegalArgumentException(StringTable.decode(9853));
            }
            __result.arguments.put(key, url);
        } else {
            throw new IllegalArgumentException(StringTable.decode(9854));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
        return (String) arguments.get(StringTable.decode(9856));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketManagementExternalSiteFragmentArgs that = (TicketManagementExternalSiteFragmentArgs) object;
        String key = StringTable.decode(9855);
        // Comparing presence first keeps an instance without the entry distinct from one whose
        // entry is null.
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a null value hashes to 31, while "a" hashes to 31 + 97 = 128.
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null value prints as "null" between the decoded prefix and suffix.
        return StringTable.decode(9857)
                + getUrl()
                + StringTable.decode(9858);
    }
}
