/*
 * Navigation action that keeps a required label and a boolean flag in a map and exports them to a
 * Bundle as a string and a boolean.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToTicketFlag implements NavDirections {
    private final HashMap arguments = new HashMap();

    ActionToTicketFlag(@NonNull() String label, boolean enabled) {
        // Only the label is checked for null; the flag is a primitive and is boxed when put into
        // the map.
        if (label == null) {
            throw new IllegalArgumentException(StringTable.decode(29468));
        }

        this.arguments.put(StringTable.decode(29466), label);
        this.arguments.put(StringTable.decode(29467), enabled);
    }

    @NonNull()
    @Override()
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(29471))) {
            String label = (String) this.arguments.get(StringTable.decode(29471));
            bundle.putString(StringTable.decode(29471), label);
        }

        if (this.arguments.containsKey(StringTable.decode(29472))) {
            // The stored Boolean is unboxed before putBoolean.
            boolean enabled = (Boolean) this.arguments.get(StringTable.decode(29472));
            bundle.putBoolean(StringTable.decode(29472), enabled);
        }

        return bundle;
    }

    public boolean isEnabled() {
        return (Boolean) this.arguments.get(StringTable.decode(29473));
    }

    @NonNull()
    public String getLabel() {
        return (String) this.arguments.get(StringTable.decode(29474));
    }

    @Override()
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            app.support.ActionToTicketFlag that = (app.support.ActionToTicketFlag) object;
            if (this.arguments.containsKey(StringTable.decode(29469)) != that.arguments.containsKey(StringTable.decode(29469))) {
                return false;
            } else if (this.getLabel() != null ? !this.getLabel().equals((that.getLabel())) : that.getLabel() != null) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(29470)) != that.arguments.containsKey(StringTable.decode(29470))) {
                return false;
            } else if (this.isEnabled() != that.isEnabled()) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override()
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        // The flag adds 1 when true and 0 when false. For a label with hash h and the flag set,
        // the result is ((31 + h) * 31 + 1) * 31 + actionId.
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @NonNull()
    @Override()
    public String toString() {
        return StringTable.decode(29475) + getActionId() + StringTable.decode(29476) + getLabel() + StringTable.decode(29477) + isEnabled() + StringTable.decode(29478);
    }

    @Override()
    public int getActionId() {
        return app.support.ActionIds.actionToTicketFlag;
    }
}
