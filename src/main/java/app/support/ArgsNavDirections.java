/*
 * Navigation directions that carry two string arguments in a map and hand them to the Navigation
 * component as a fixed action id plus a Bundle. The constructor fills the map. The getters and
 * getArguments read from it, and equals, hashCode and toString are built from the getters and the
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ArgsNavDirections implements NavDirections {
    private final HashMap args = new HashMap();

    /**
     * A null first string is rejected with IllegalArgumentException. The second string is stored
     * as given, even when it is null.
     */
    ArgsNavDirections(String str, String str2) {
        if (str != null) {
            this.args.put(StringTable.decode(11843), str);
            this.args.put(StringTable.decode(11844), str2);
            return;
        }
        throw new IllegalArgumentException(StringTable.decode(11845));
    }

    public String getFirstArg() {
        return (String) this.args.get(StringTable.decode(11850));
    }

    public String getSecondArg() {
        return (String) this.args.get(StringTable.decode(11851));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ArgsNavDirections argsNavDirections = (ArgsNavDirections) obj;
        // Two instances are unequal when only one of their maps holds this key, even if both
        // looked-up values are null.
        if (this.args.containsKey(StringTable.decode(11846)) != argsNavDirections.args.containsKey(StringTable.decode(11846))) {
            return false;
        }
        if (getFirstArg() != null ? !getFirstArg().equals(argsNavDirections.getFirstArg()) : argsNavDirections.getFirstArg() != null) {
            return false;
        }
        if (this.args.containsKey(StringTable.decode(11847)) != argsNavDirections.args.containsKey(StringTable.decode(11847))) {
            return false;
        }
        if (getSecondArg() != null ? !getSecondArg().equals(argsNavDirections.getSecondArg()) : argsNavDirections.getSecondArg() != null) {
            return false;
        }
        if (getActionId() == argsNavDirections.getActionId()) {
            return true;
        }
        return false;
    }

    public int getActionId() {
        return ViewIds.argsNavAction;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied, so a missing key produces no Bundle entry at
        // all rather than a null string.
        if (this.args.containsKey(StringTable.decode(11848))) {
            bundle.putString(StringTable.decode(11848), (String) this.args.get(StringTable.decode(11848)));
        }
        if (this.args.containsKey(StringTable.decode(11849))) {
            bundle.putString(StringTable.decode(11849), (String) this.args.get(StringTable.decode(11849)));
        }
        return bundle;
    }

    public int hashCode() {
        int i;
        // This uses the usual 31-multiplier combination, and a null argument contributes 0. With
        // both arguments null, (0+31)*31 gives 961, then (961+0)*31 gives 29791, and the result is
        // 29791 plus the action id.
        int hashCode = ((getFirstArg() != null ? getFirstArg().hashCode() : 0) + 31) * 31;
        if (getSecondArg() != null) {
            i = getSecondArg().hashCode();
        } else {
            i = 0;
        }
        return ((hashCode + i) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(11852) + getActionId() + StringTable.decode(11853) + getFirstArg() + StringTable.decode(11854) + getSecondArg() + StringTable.decode(11855);
    }
}
