/*
 * Navigation action that holds a filter string, a limit and an enabled flag in a map and turns
 * them into a Bundle for its destination. The constructor rejects a null filter before storing
 * anything. The getters, equality, hashing, string form and the Bundle are all read back from that
 * one map by key.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TransactionFilterDirections implements NavDirections {
    /**
     * Raw map; values are stored boxed and unboxed by casts when they are read.
     */
    private final HashMap arguments = new HashMap();

    public String getFilter() {
        return (String) arguments.get(StringTable.decode(21609));
    }

    public boolean isEnabled() {
        return (boolean) arguments.get(StringTable.decode(21608));
    }

    public int getLimit() {
        return (int) arguments.get(StringTable.decode(21610));
    }

    TransactionFilterDirections(String filter, int limit, boolean enabled) {
        // A null filter throws IllegalArgumentException before any value is stored.
        if (filter == null) {
            throw new IllegalArgumentException(StringTable.decode(21601));
        }
        this.arguments.put(StringTable.decode(21598), filter);
        this.arguments.put(StringTable.decode(21599), limit);
        this.arguments.put(StringTable.decode(21600), enabled);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TransactionFilterDirections that = (TransactionFilterDirections) object;
        // Key presence is compared before the value, so two directions differ when one carries a
        // key the other lacks.
        if (arguments.containsKey(StringTable.decode(21602)) != that.arguments.containsKey(StringTable.decode(21602))) {
            return false;
        }
        // Null-safe comparison of the two filters.
        if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(21603)) != that.arguments.containsKey(StringTable.decode(21603))) {
            return false;
        }
        if (getLimit() != that.getLimit()) {
            return false;
        }
        if (arguments.containsKey(StringTable.decode(21604)) != that.arguments.containsKey(StringTable.decode(21604))) {
            return false;
        }
        if (isEnabled() != that.isEnabled()) {
            return false;
        }
        // getClass equality already holds here and the action id is a constant, so this check
        // cannot fail between two instances.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
        }

    @Override
    public int getActionId() {
        return R.id.action_transactionFilter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are copied into the Bundle, each through its typed put
        // method.
        if (arguments.containsKey(StringTable.decode(21605))) {
            String filter = (String) arguments.get(StringTable.decode(21605));
            __result.putString(StringTable.decode(21605), filter);
        }
        if (arguments.containsKey(StringTable.decode(21606))) {
            int limit = (int) arguments.get(StringTable.decode(21606));
            __result.putInt(StringTable.decode(21606), limit);
        }
        if (arguments.containsKey(StringTable.decode(21607))) {
            boolean enabled = (boolean) arguments.get(StringTable.decode(21607));
            __result.putBoolean(StringTable.decode(21607), enabled);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Standard 31-multiplier hash; for example filter null, limit 2, enabled true and action
        // id a give ((31+0)*31+2)*31+1 = 29854, then 29854*31 + a = 925474 + a.
        __result = 31 * __result + (getFilter() != null ? getFilter().hashCode() : 0);
        __result = 31 * __result + getLimit();
        __result = 31 * __result + (isEnabled() ? 1 : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public String toString() {
        // Joins action id, filter, limit and flag between fixed pieces of text.
        return StringTable.decode(21611) + getActionId()
                + StringTable.decode(21612) + getFilter()
                + StringTable.decode(21613) + getLimit()
                + StringTable.decode(21614) + isEnabled()
                + StringTable.decode(21615);
    }
}
