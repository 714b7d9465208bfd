/*
 * Navigation directions for ActionIds.actionSession that carry one required string in a HashMap.
 * The constructor stores it and refuses null, getArguments copies a string into a fresh Bundle on
 * each call, and equality and hashing use the target read back from the map together with the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SessionDirections implements NavDirections {
    private final HashMap args = new HashMap();

    SessionDirections(String str) {
        // Null is rejected with IllegalArgumentException, so a constructed object always holds one
        // string entry.
        if (str != null) {
            this.args.put(aHf.a(7237), str);
            return;
        }
        throw new IllegalArgumentException(aHf.a(7238));
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = aHf.a(7240);
        // The entry is copied only if the key is present; otherwise the Bundle is returned empty.
        if (this.args.containsKey(key)) {
            bundle.putString(key, (String) this.args.get(key));
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.actionSession;
    }

    public String getTarget() {
        return (String) this.args.get(aHf.a(7241));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SessionDirections other = (SessionDirections) obj;
        String key = aHf.a(7239);
        if (this.args.containsKey(key) != other.args.containsKey(key)) {
            return false;
        }
        if (getTarget() != null) {
            if (!getTarget().equals(other.getTarget())) {
                return false;
            }
        } else if (other.getTarget() != null) {
            return false;
        }
        return getActionId() == other.getActionId();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: a null target and an action id of 5 give (31 + 0) * 31 + 5 = 966.
        return ((31 + (getTarget() != null ? getTarget().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        return aHf.a(7242) + getActionId() + aHf.a(7243) + getTarget() + aHf.a(7244);
    }
}
