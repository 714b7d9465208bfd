/*
 * Navigation action that carries a required ticket id and reason in a key-to-value map.
 * getArguments exports them to a Bundle, and equals and hashCode both use the two strings plus the
 * action id, so the two methods agree.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToTicketDetails implements NavDirections {
    @Override
    public int hashCode() {
        // Expands to ((31 + h1) * 31 + h2) * 31 + actionId, where h1 and h2 are the ticket id and
        // reason hashes, or 0 for null.
        int result = 1;
        result = 31 * result + (getTicketId() != null ? getTicketId().hashCode() : 0);
        result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    private final HashMap arguments = new HashMap();

    ActionToTicketDetails(@NonNull() String ticketId, @NonNull() String reason) {
        // Nulls are rejected here with IllegalArgumentException before anything is stored, so a
        // half-filled map never results.
        if (ticketId == null) {
            throw new IllegalArgumentException(StringTable.decode(59256));
        }

        if (reason == null) {
            throw new IllegalArgumentException(StringTable.decode(59255));
        }

        this.arguments.put(StringTable.decode(59253), ticketId);
        this.arguments.put(StringTable.decode(59254), reason);
    }

    @NonNull()
    @Override()
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is copied only when its key is present; unlike the index action, no null
        // placeholder is written.
        if (this.arguments.containsKey(StringTable.decode(59259))) {
            String ticketId = (String) this.arguments.get(StringTable.decode(59259));
            bundle.putString(StringTable.decode(59259), ticketId);
        }

        if (this.arguments.containsKey(StringTable.decode(59260))) {
            String reason = (String) this.arguments.get(StringTable.decode(59260));
            bundle.putString(StringTable.decode(59260), reason);
        }

        return bundle;
    }

    @Override()
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            app.support.ActionToTicketDetails that = (app.support.ActionToTicketDetails) object;
            // Compares presence and then value for each argument in turn, returning false at the
            // first difference; the action id is compared last.
            if (this.arguments.containsKey(StringTable.decode(59257)) != that.arguments.containsKey(StringTable.decode(59257))) {
                return false;
            } else if (this.getTicketId() != null ? !this.getTicketId().equals((that.getTicketId())) : that.getTicketId() != null) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(59258)) != that.arguments.containsKey(StringTable.decode(59258))) {
                return false;
            } else if (this.getReason() != null ? !this.getReason().equals((that.getReason())) : that.getReason() != null) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override()
    public int getActionId() {
        return app.support.ActionIds.actionToTicketDetails;
    }

    @NonNull()
    public String getTicketId() {
        // The cast fails only if something other than a String was stored under this key.
        return (String) this.arguments.get(StringTable.decode(59261));
    }

    @NonNull()
    public String getReason() {
        return (String) this.arguments.get(StringTable.decode(59262));
    }

    @NonNull()
    @Override()
    public String toString() {
        return StringTable.decode(59263) + getActionId() + StringTable.decode(59264) + getTicketId() + StringTable.decode(59265) + getReason() + StringTable.decode(59266);
    }
}
