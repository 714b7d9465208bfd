/*
 * Describes one navigation action carrying a single query string: the constructor stores it in a
 * HashMap under a StringTable key, the getter, equals, hashCode and toString read that map, and
 * getArguments copies it into a fresh Bundle. getActionId returns ViewIds.ED for every instance,
 * so two instances differ only by query.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ProductSearchDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    ProductSearchDirections(String query) {
        // A null query is rejected with IllegalArgumentException before anything is stored.
        if (query == null) {
            throw new IllegalArgumentException(StringTable.decode(31127));
        }
        this.arguments.put(StringTable.decode(31126), query);
    }

    public String getQuery() {
        return (String) this.arguments.get(StringTable.decode(31130));
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductSearchDirections that = (ProductSearchDirections) object;
        // Both sides must agree on whether the key is present before their values are compared.
        if (this.arguments.containsKey(StringTable.decode(31128)) != that.arguments.containsKey(StringTable.decode(31128))) {
            return false;
        }
        // Two null queries count as equal; a null and a non-null query do not.
        if (getQuery() != null) {
            if (!getQuery().equals(that.getQuery())) {
                z = false;
            }
            if (!z) {
                return false;
            }
        } else if (that.getQuery() != null) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ViewIds.ED;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Only a key present in the map is copied, so the Bundle is empty when the entry is
        // absent.
        if (this.arguments.containsKey(StringTable.decode(31129))) {
            __outBundle.putString(StringTable.decode(31129), (String) this.arguments.get(StringTable.decode(31129)));
        }
        return __outBundle;
    }

    public int hashCode() {
        // Starts at 31 and folds in the query hash, then the action id; a null query counts as 0,
        // giving 961 plus the action id.
        int result = 1 * 31;
        String query = getQuery();
        return ((result + (query != null ? query.hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(31131) + getActionId() + StringTable.decode(31132) + getQuery() + StringTable.decode(31133);
    }
}
