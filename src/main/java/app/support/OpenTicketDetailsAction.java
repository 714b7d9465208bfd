/*
 * Navigation directions for opening ticket details. They hold one required string in an argument
 * map and read string entries back from it through getTicketId and getArguments. equals and
 * hashCode compare key presence, the ticket id and the fixed action id, and toString includes both
 * values.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.support.aHf;

import java.util.HashMap;

public class OpenTicketDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    OpenTicketDetailsAction(String str) {
        // A null argument throws IllegalArgumentException, so each constructed action stores a
        // non-null value.
        if (str == null) {
            throw new IllegalArgumentException(aHf.a(21511));
        }
        this.arguments.put(aHf.a(21510), str);
    }

    public String getTicketId() {
        return (String) this.arguments.get(aHf.a(21514));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OpenTicketDetailsAction openTicketDetailsAction = (OpenTicketDetailsAction) obj;
        // Actions whose maps differ in whether this key is present are never equal.
        if (this.arguments.containsKey(aHf.a(21512)) != openTicketDetailsAction.arguments.containsKey(aHf.a(21512))) {
            return false;
        }
        // A null-safe comparison in which two null ids count as equal.
        if (getTicketId() == null ? openTicketDetailsAction.getTicketId() != null : !getTicketId().equals(openTicketDetailsAction.getTicketId())) {
            return false;
        }
        return getActionId() == openTicketDetailsAction.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.openTicketDetails;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle gets the string only when the key is present; otherwise an empty Bundle is
        // returned.
        if (this.arguments.containsKey(aHf.a(21513))) {
            bundle.putString(aHf.a(21513), (String) this.arguments.get(aHf.a(21513)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // With a null id the hash is (0 + 31) * 31 + actionId, which is 961 + actionId.
        return (((getTicketId() != null ? getTicketId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return aHf.a(21515) + getActionId() + aHf.a(21516) + getTicketId() + aHf.a(21517);
    }
}
