/*
 * Navigation directions that keep one string argument in a map and target ViewIds.actionProfile;
 * getArguments exports it to a Bundle, and equals, hashCode and toString combine it with the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ProfileDirections implements NavDirections {
    /**
     * Raw map from StringTable keys to values; values are put as Strings and cast back on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * No null check here, so the stored value may be null.
     */
    ProfileDirections(String value) {
        this.arguments.put(StringTable.decode(51435), value);
    }

    public String getValue() {
        // Returns null when the key is absent.
        return (String) this.arguments.get(StringTable.decode(51438));
    }

    @Override
    public int getActionId() {
        return ViewIds.actionProfile;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null && getClass() == object.getClass()) {
            ProfileDirections that = (ProfileDirections) object;

            // Both objects must agree on whether the key is present before their values are
            // compared.
            if (this.arguments.containsKey(StringTable.decode(51436)) != that.arguments.containsKey(StringTable.decode(51436))) {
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
        if (arguments.containsKey(StringTable.decode(51437))) {
            __outBundle.putString(StringTable.decode(51437), (String) this.arguments.get(StringTable.decode(51437)));
        }

        return __outBundle;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Multiplier-31 hash over the value and the action id; with a null value and action id A
        // the result is 31 * 31 + A, that is 961 + A.
        return 31 * (31 * result + (getValue() != null ? getValue().hashCode() : 0)) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(51439) + getActionId() + StringTable.decode(51440) + getValue() + StringTable.decode(51441);
    }
}
