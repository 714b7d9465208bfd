/*
 * Navigation directions that carry one required string argument for the query action. The value is
 * stored in a map under a string-table key. getArguments copies it into a Bundle, and equals,
 * hashCode and toString are built from the query value and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgNavDirections2 implements NavDirections {
    private final HashMap values = new HashMap();

    SingleArgNavDirections2(String value) {
        // Null is rejected here, so the constructor never stores a null value.
        if (value == null) {
            throw new IllegalArgumentException(StringTable.decode(81504));
        }
        this.values.put(StringTable.decode(81503), value);
    }

    public String getQuery() {
        return (String) this.values.get(StringTable.decode(81507));
    }

    @Override
    public int getActionId() {
        return ViewIds.ACTION_QUERY;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = StringTable.decode(81506);
        // The key is copied only if it is present in the map; otherwise the Bundle stays empty.
        if (this.values.containsKey(key)) {
            bundle.putString(key, (String) this.values.get(key));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SingleArgNavDirections2 other = (SingleArgNavDirections2) obj;
        String key = StringTable.decode(81505);
        // Two instances differ when only one of them holds the key, even before their values are
        // compared.
        if (this.values.containsKey(key) != other.values.containsKey(key)) {
            return false;
        }
        // Null-safe comparison of the values: two nulls count as equal.
        if (getQuery() != null ? !getQuery().equals(other.getQuery()) : other.getQuery() != null) {
            return false;
        }
        return getActionId() == other.getActionId();
    }

    @Override
    public int hashCode() {
        // Example: a query hash of 5 and an action id of 7 give (31 + 5) * 31 + 7 = 1123; a null
        // query contributes 0.
        return ((31 + (getQuery() != null ? getQuery().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(81508) + getActionId() + StringTable.decode(81509) + getQuery() + StringTable.decode(81510);
    }
}
