/*
 * Navigation directions with one string argument for ViewIds.actionWebPage; the value is kept in a
 * map, exported to a Bundle by getArguments, and combined with the action id by equals, hashCode
 * and toString.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class WebPageDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    WebPageDirections(String value) {
        // No null check, so the stored value may be null.
        arguments.put(StringTable.decode(66246), value);
    }

    public String getValue() {
        // Returns null when the key is absent.
        return (String) this.arguments.get(StringTable.decode(66249));
    }

    @Override
    public int getActionId() {
        return ViewIds.actionWebPage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null && getClass() == object.getClass()) {
            WebPageDirections that = (WebPageDirections) object;

            // Key presence must match on both sides before the values are compared; two null
            // values count as equal.
            if (this.arguments.containsKey(StringTable.decode(66247)) != that.arguments.containsKey(StringTable.decode(66247))) {
                return false;
            } else if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
                return false;
            } else {
                return getActionId() == that.getActionId();

            }
        }

        return false;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        // A key is copied to the Bundle only if the map contains it.
        if (this.arguments.containsKey(StringTable.decode(66248))) {
            __outBundle.putString(StringTable.decode(66248), (String) arguments.get(StringTable.decode(66248)));
        }

        return __outBundle;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Multiplier-31 hash; a null value with action id A gives 961 + A.
        return 31 * (31 * result + (getValue() != null ? getValue().hashCode() : 0)) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(66250) + getActionId() + StringTable.decode(66251) + getValue() + StringTable.decode(66252);
    }
}
