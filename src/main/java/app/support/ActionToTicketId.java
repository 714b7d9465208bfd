/*
 * Navigation action holding one code string in a map, exported as a single Bundle string and
 * compared by that code and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToTicketId implements NavDirections {
    @Override()
    public int hashCode() {
        // For a code with hash h this yields (31 + h) * 31 + actionId, which is 961 + actionId
        // when the code is null.
        int result = 1;
        result = 31 * result + (this.getCode() != null ? this.getCode().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    private final HashMap arguments = new HashMap();

    ActionToTicketId(@NonNull() String code) {
        // The code is stored as given; unlike the title and details actions, no null check is made
        // here.
        this.arguments.put(StringTable.decode(51404), code);
    }

    @Override()
    public int getActionId() {
        return app.support.ActionIds.actionToTicketId;
    }

    @NonNull()
    @Override()
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(51406))) {
            String code = (String) this.arguments.get(StringTable.decode(51406));
            bundle.putString(StringTable.decode(51406), code);
        }

        return bundle;
    }

    @Override()
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            app.support.ActionToTicketId that = (app.support.ActionToTicketId) object;
            // Key presence is compared first, then the code value, with null equal only to null.
            if (this.arguments.containsKey(StringTable.decode(51405)) != that.arguments.containsKey(StringTable.decode(51405))) {
                return false;
            } else if (this.getCode() != null ? !this.getCode().equals((that.getCode())) : that.getCode() != null) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @NonNull()
    @Override()
    public String toString() {
        return StringTable.decode(51408) + getActionId() + StringTable.decode(51409) + getCode() + StringTable.decode(51410);
    }

    @NonNull()
    public String getCode() {
        return (String) this.arguments.get(StringTable.decode(51407));
    }
}
