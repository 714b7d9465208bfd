/*
 * Navigation directions with one required string argument. The constructor stores it in the map,
 * getArguments copies it into a Bundle, and equals and hashCode combine that value with the fixed
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PassDetailDirections implements NavDirections {
    private final HashMap args = new HashMap();

    /**
     * A null argument is rejected with IllegalArgumentException before anything is stored.
     */
    PassDetailDirections(String str) {
        if (str == null) {
            throw new IllegalArgumentException(StringTable.decode(18098));
        }
        this.args.put(StringTable.decode(18097), str);
    }

    public String getPassId() {
        return (String) this.args.get(StringTable.decode(18101));
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.rvPds;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // The Bundle is rebuilt on each call and holds the entry only if its key is present.
        Bundle bundle = new Bundle();
        String key = StringTable.decode(18100);
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PassDetailDirections other = (PassDetailDirections) obj;
        String key = StringTable.decode(18099);
        // Key presence is compared first, then the values, with null equal only to null, then the
        // action ids.
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getPassId() != null) {
            if (!getPassId().equals(other.getPassId())) {
                return false;
            }
        } else if (other.getPassId() != null) {
            return false;
        }
        return getActionId() == other.getActionId();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For a null value this gives (0 + 31) * 31 + actionId, that is 961 + actionId.
        return (((getPassId() != null ? getPassId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(18102) + getActionId() + StringTable.decode(18103) + getPassId() + StringTable.decode(18104);
    }
}
