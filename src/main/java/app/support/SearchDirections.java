/*
 * Describes the search navigation action, which carries one string that is kept in a map and
 * copied into a Bundle on request. Unlike the constructors of the other directions classes here,
 * this one accepts null, so every accessor and equals must tolerate a null value.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SearchDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    public String getValue() {
        return (String) this.arguments.get(StringTable.decode(50943));
    }

    SearchDirections(String value) {
        // Nothing is checked, so a null value is stored under its key instead of being rejected,
        // and the key still counts as present.
        this.arguments.put(StringTable.decode(50940), value);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // When the key is present its value is copied even if null, so the Bundle can hold a null
        // string.
        if (this.arguments.containsKey(StringTable.decode(50942))) {
            __result.putString(StringTable.decode(50942), (String) this.arguments.get(StringTable.decode(50942)));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchDirections that = (SearchDirections) object;
        if (this.arguments.containsKey(StringTable.decode(50941)) != that.arguments.containsKey(StringTable.decode(50941))) {
            return false;
        }
        // Null-safe: two instances that both hold null compare equal.
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // Example: a null value gives 31*31+id = 961+id, the same hash a non-null value whose
        // hashCode is zero would give.
        return (31 * ((31 * 1) + (getValue() != null ? getValue().hashCode() : 0))) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(50944) + getActionId() + StringTable.decode(50945) + getValue() + StringTable.decode(50946);
    }

    @Override
    public int getActionId() {
        return ActionIds.action_search;
    }


}
