/*
 * Navigation action that keeps subject, status and priority strings in a map. getArguments copies
 * each present value into a Bundle, and equals checks presence and value per key in that order.
 * hashCode mixes the same three values with the action id, so it stays consistent with equals.
 */
package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToTicketTriple implements NavDirections {
    private final HashMap arguments = new HashMap();

    ActionToTicketTriple(@NonNull() String subject, @NonNull() String status, @NonNull() String priority) {
        // The three values are stored as passed, without the null checks the title and details
        // actions perform.
        this.arguments.put(StringTable.decode(43117), subject);
        this.arguments.put(StringTable.decode(43118), status);
        this.arguments.put(StringTable.decode(43119), priority);
    }

    @NonNull()
    public String getSubject() {
        return (String) this.arguments.get(StringTable.decode(43127));
    }

    @NonNull()
    @Override()
    public String toString() {
        // Builds the text by alternating fixed fragments with the action id and the three values;
        // string concatenation turns a null value into the text null.
        return StringTable.decode(43129) + getActionId() + StringTable.decode(43130) + getSubject() + StringTable.decode(43131) + getStatus() + StringTable.decode(43132) + getPriority() + StringTable.decode(43133);
    }

    @Override()
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            app.support.ActionToTicketTriple that = (app.support.ActionToTicketTriple) object;
            // Each argument is compared by key presence, then by value with null matching only
            // null. The first mismatch returns false, and the action id is compared last.
            if (this.arguments.containsKey(StringTable.decode(43120)) != that.arguments.containsKey(StringTable.decode(43120))) {
                return false;
            } else if (this.getSubject() != null ? !this.getSubject().equals((that.getSubject())) : that.getSubject() != null) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(43121)) != that.arguments.containsKey(StringTable.decode(43121))) {
                return false;
            } else if (this.getStatus() != null ? !this.getStatus().equals((that.getStatus())) : that.getStatus() != null) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(43122)) != that.arguments.containsKey(StringTable.decode(43122))) {
                return false;
            } else if (this.getPriority() != null ? !this.getPriority().equals((that.getPriority())) : that.getPriority() != null) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @NonNull()
    public String getPriority() {
        return (String) this.arguments.get(StringTable.decode(43126));
    }

    @Override()
    public int getActionId() {
        return app.support.ActionIds.actionToTicketTriple;
    }

    @NonNull()
    public String getStatus() {
        return (String) this.arguments.get(StringTable.decode(43128));
    }

    @NonNull()
    @Override()
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only when present, so an action missing a value produces a Bundle
        // without that entry.
        if (this.arguments.containsKey(StringTable.decode(43123))) {
            String subject = (String) this.arguments.get(StringTable.decode(43123));
            bundle.putString(StringTable.decode(43123), subject);
        }

        if (this.arguments.containsKey(StringTable.decode(43124))) {
            String status = (String) this.arguments.get(StringTable.decode(43124));
            bundle.putString(StringTable.decode(43124), status);
        }

        if (this.arguments.containsKey(StringTable.decode(43125))) {
            String priority = (String) this.arguments.get(StringTable.decode(43125));
            bundle.putString(StringTable.decode(43125), priority);
        }

        return bundle;
    }

    @Override()
    public int hashCode() {
        // Expands to (((31 + h1) * 31 + h2) * 31 + h3) * 31 + actionId for the subject, status and
        // priority hashes, each 0 when null. With all three null this is 29791 * 31 + actionId =
        // 923521 + actionId.
        int result = 1;
        result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getPriority() != null ? getPriority().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }
}
