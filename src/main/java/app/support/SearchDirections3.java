/*
 * Navigation action holding one required string argument in a map. It exposes the argument as a
 * Bundle under the action id from ViewIds, and equality and hashing cover both.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SearchDirections3 implements NavDirections {
    private final HashMap arguments = new HashMap();

    SearchDirections3(String query) {
        // A null query throws IllegalArgumentException, so the map never lacks this entry after
        // construction.
        if (query == null) {
            throw new IllegalArgumentException(StringTable.decode(72216));
        }
        arguments.put(StringTable.decode(72215), query);
    }

    @Override
    public int getActionId() {
        return ViewIds.searchAction;
    }

    public String getQuery() {
        return (String) arguments.get(StringTable.decode(72219));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchDirections3 that = (SearchDirections3) o;
        // Both sides must agree on whether the key is present before the values are compared
        // null-safely.
        if (arguments.containsKey(StringTable.decode(72217)) != that.arguments.containsKey(StringTable.decode(72217))) {
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A 31-multiplier hash over the argument (0 when null) and the action id, matching the
        // fields that equals checks.
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(72220) + getActionId() + StringTable.decode(72221) + getQuery() + StringTable.decode(72222);
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built each call, holding the string only when its key is present in the
        // map.
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(72218))) {
            String query;
            query = (String) arguments.get(StringTable.decode(72218));
            __result.putString(StringTable.decode(72218), query);
        }
        return __result;
    }
}
