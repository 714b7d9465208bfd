/*
 * Navigation action with one required title string, kept in a map, copied into a Bundle on request
 * and compared by title and action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToTicketTitle implements NavDirections {
    private final HashMap arguments = new HashMap();

    ActionToTicketTitle(@NonNull() String title) {
        // Rejects a null title up front with IllegalArgumentException, so a null never reaches the
        // map through this constructor.
        if (title == null) {
            throw new IllegalArgumentException(StringTable.decode(29480));
        }

        this.arguments.put(StringTable.decode(29479), title);
    }

    @Override()
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            app.support.ActionToTicketTitle that = (app.support.ActionToTicketTitle) object;
            if (this.arguments.containsKey(StringTable.decode(29481)) != that.arguments.containsKey(StringTable.decode(29481))) {
                return false;
            } else if (this.getTitle() != null ? !this.getTitle().equals((that.getTitle())) : that.getTitle() != null) {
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
        return app.support.ActionIds.actionToTicketTitle;
    }

    @NonNull()
    @Override()
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Writes the title only if its key is present, so the returned Bundle can be empty.
        if (this.arguments.containsKey(StringTable.decode(29482))) {
            String title = (String) this.arguments.get(StringTable.decode(29482));
            bundle.putString(StringTable.decode(29482), title);
        }

        return bundle;
    }

    @NonNull()
    public String getTitle() {
        return (String) this.arguments.get(StringTable.decode(29483));
    }

    @NonNull()
    @Override()
    public String toString() {
        return StringTable.decode(29484) + getActionId() + StringTable.decode(29485) + getTitle() + StringTable.decode(29486);
    }

    @Override()
    public int hashCode() {
        // A title with hash h gives (31 + h) * 31 + actionId. These are the same values equals
        // compares, so equal actions share a hash.
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }
}
