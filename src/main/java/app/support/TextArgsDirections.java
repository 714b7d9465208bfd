/*
 * Navigation directions carrying a first name, a last name and an optional email in a HashMap
 * keyed by StringTable entries. The constructor rejects null names but stores the email as given,
 * null included. equals, hashCode and toString all visit the fields in last, first, email order,
 * then the action id, and getArguments copies present entries into a fresh Bundle as strings.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextArgsDirections implements NavDirections {
    private final HashMap arguments = new HashMap();
    TextArgsDirections(@androidx.annotation.NonNull String first_name, @androidx.annotation.NonNull String last_name, String email) {
        // First name is checked before last name, so with both null the first name's message is
        // thrown.
        if (first_name == null) { throw new IllegalArgumentException(StringTable.decode(0x71cb)); }
        this.arguments.put(StringTable.decode(0x71c7), first_name);
        if (last_name == null) { throw new IllegalArgumentException(StringTable.decode(0x71ca)); }
        this.arguments.put(StringTable.decode(0x71c8), last_name);
        // Email is put even when null, so its key is always present and getEmail simply returns
        // null.
        this.arguments.put(StringTable.decode(0x71c9), email);
    }

    public String getFirstName() {
        // Each getter casts the value under its key and returns null when the key is absent.
        return (String) arguments.get(StringTable.decode(0x71d0));
    }

    public String getLastName() {
        return (String) arguments.get(StringTable.decode(0x71d4));
    }

    public String getEmail() {
        return (String) arguments.get(StringTable.decode(0x71cf));
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TextArgsDirections that = (TextArgsDirections) object;
        if (arguments.containsKey(StringTable.decode(0x71cc)) != that.arguments.containsKey(StringTable.decode(0x71cc))) {
            return false;
        }
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(0x71cd)) != that.arguments.containsKey(StringTable.decode(0x71cd))) {
            return false;
        }
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(0x71ce)) != that.arguments.containsKey(StringTable.decode(0x71ce))) {
            return false;
        }
        // Two null emails count as equal; null against a non-null email does not.
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return ActionIds.TEXT_ARGS_DIRECTIONS;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(0x71d1))) {
            String first_name = (String) arguments.get(StringTable.decode(0x71d1));
            __result.putString(StringTable.decode(0x71d1), first_name);
        }
        if (arguments.containsKey(StringTable.decode(0x71d2))) {
            String last_name = (String) arguments.get(StringTable.decode(0x71d2));
            __result.putString(StringTable.decode(0x71d2), last_name);
        }
        if (arguments.containsKey(StringTable.decode(0x71d3))) {
            String email = (String) arguments.get(StringTable.decode(0x71d3));
            __result.putString(StringTable.decode(0x71d3), email);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // 31-based hash over last name, first name and email, each null contributing 0; with all
        // three null the value before the action id is 31, 961, then 29791.
        int result = 1;
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable labels with action id, last name, first name and email; null values
        // print as "null".
        return StringTable.decode(0x71d5) + getActionId() + StringTable.decode(0x71d6) + getLastName() + StringTable.decode(0x71d7) + getFirstName() + StringTable.decode(0x71d8) + getEmail() + StringTable.decode(0x71d9);
    }
}
