/*
 * Holds one String argument that fromBundle copies out of a Bundle into a private map, and
 * getTicket reads it back. The private constructor leaves fromBundle as the only way to create an
 * instance. A missing key throws IllegalArgumentException, while a present key may carry null.
 * equals, hashCode and toString all use the stored value.
 */
package sa.com.brasafen.ui.ticketmanagement;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class TicketManagementIssueDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TicketManagementIssueDetailsFragmentArgs() {
    }

    public static TicketManagementIssueDetailsFragmentArgs fromBundle(Bundle bundle) {
        TicketManagementIssueDetailsFragmentArgs __result = new TicketManagementIssueDetailsFragmentArgs();
        // The class loader is set before the read so that unmarshalling finds the app's classes.
        bundle.setClassLoader(TicketManagementIssueDetailsFragmentArgs.class.getClassLoader());
        String key = StringTable.decode(62452);
        if (bundle.containsKey(key)) {
            String ticket;
            // A present key with a null value is accepted, so getTicket can return null.
            ticket = bundle.getString(key);
            __result.arguments.put(key, ticket);
        } else {
            throw new IllegalArgumentException(StringTable.decode(62453));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTicket() {
        return (String) arguments.get(StringTable.decode(62455));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketManagementIssueDetailsFragmentArgs that = (TicketManagementIssueDetailsFragmentArgs) object;
        String key = StringTable.decode(62454);
        // Presence is compared first, so an absent entry and a null entry are treated as
        // different.
        if (arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
        }
        if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null ticket hashes to 31; "a" hashes to 31 + 97 = 128.
        result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(62456)
                + getTicket()
                + StringTable.decode(62457);
    }
}
