/*
 * Navigation directions that carry two strings in a map for the titled action and copy them into a
 * Bundle. The constructor requires its first argument. equals, hashCode and toString read the
 * values through getFirstArg and getSecondArg, each of which fetches its key from StringTable.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TitledDirections implements NavDirections {
    private final HashMap args;

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.titledAction;
    }

    TitledDirections(String str, String str2) {
        this.args = new HashMap();
        // A null first argument throws IllegalArgumentException before any value is stored; the
        // second may be null.
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(69545));
        }
        this.args.put(StringTable.decode(69543), str);
        this.args.put(StringTable.decode(69544), str2);
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Entries whose key is absent are left out of the Bundle; present ones are copied as
        // strings, nulls included.
        if (this.args.containsKey(StringTable.decode(69548))) {
            bundle.putString(StringTable.decode(69548), (String) this.args.get(StringTable.decode(69548)));
        }
        if (this.args.containsKey(StringTable.decode(69549))) {
            bundle.putString(StringTable.decode(69549), (String) this.args.get(StringTable.decode(69549)));
        }
        return bundle;
    }

    public String getFirstArg() {
        return (String) this.args.get(StringTable.decode(69551));
    }

    public String getSecondArg() {
        return (String) this.args.get(StringTable.decode(69550));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TitledDirections titledDirections = (TitledDirections) obj;
        // Comparison order: key presence, second value (null-safe), key presence, first value
        // (null-safe), then action id; the first mismatch returns false.
        if (this.args.containsKey(StringTable.decode(69546)) == titledDirections.args.containsKey(StringTable.decode(69546))) {
            if (getSecondArg() == null ? titledDirections.getSecondArg() != null : !getSecondArg().equals(titledDirections.getSecondArg())) {
                return false;
            }
            if (this.args.containsKey(StringTable.decode(69547)) == titledDirections.args.containsKey(StringTable.decode(69547))) {
                if (getFirstArg() == null ? titledDirections.getFirstArg() == null : getFirstArg().equals(titledDirections.getFirstArg())) {
                    return getActionId() == titledDirections.getActionId();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Example: a null second value, a first value of "a" (hash 97) and action id A give ((0 +
        // 31) * 31 + 97) * 31 + A = 32798 + A.
        return (((((getSecondArg() != null ? getSecondArg().hashCode() : 0) + 31) * 31) + (getFirstArg() != null ? getFirstArg().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        // Joins table fragments with the action id and both values; a null value appears as the
        // text null.
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(69552));
        sb.append(getActionId());
        sb.append(StringTable.decode(69553));
        sb.append(getSecondArg());
        sb.append(StringTable.decode(69554));
        sb.append(getFirstArg());
        sb.append(StringTable.decode(69555));
        return sb.toString();
    }
}
