/*
 * Navigation action carrying two string arguments in a HashMap keyed by StringTable strings,
 * exposed to the navigation library as a Bundle with a fixed action id. equals, hashCode and
 * toString read the arguments through the getters and the map. Two instances match when their
 * argument keys, values and action ids agree.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SearchDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are stored even when null, since HashMap accepts null values, so their keys
     * count as present in containsKey checks.
     */
    SearchDirections2(String FirstArg, String SecondArg) {
        arguments.put(StringTable.decode(56853), FirstArg);
        arguments.put(StringTable.decode(56854), SecondArg);
    }

    public String getFirstArg() {
        return (String) arguments.get(StringTable.decode(56859));
    }

    public String getSecondArg() {
        return (String) arguments.get(StringTable.decode(56860));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && getClass() == object.getClass()) {
                SearchDirections2 that = (SearchDirections2) object;
                // Key presence is compared before values, so an absent key and a key mapped to
                // null are told apart here, even though the getters return null for both.
                if (arguments.containsKey(StringTable.decode(56855)) != that.arguments.containsKey(StringTable.decode(56855))) {
                    return false;
                }
                if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
                    return false;
                }
                if (arguments.containsKey(StringTable.decode(56856)) != that.arguments.containsKey(StringTable.decode(56856))) {
                    return false;
                }
                if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int getActionId() {
        return ViewIds.actionSearch;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each string is written only when its key is present. Absent keys are left out of the
        // Bundle rather than written as null.
        if (arguments.containsKey(StringTable.decode(56857))) {
            String SecondArg = (String) arguments.get(StringTable.decode(56857));
            __result.putString(StringTable.decode(56857), SecondArg);
        }
        if (arguments.containsKey(StringTable.decode(56858))) {
            String FirstArg = (String) arguments.get(StringTable.decode(56858));
            __result.putString(StringTable.decode(56858), FirstArg);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked trace with both arguments null and action id A: 31*1+0 = 31, 31*31+0 = 961, then
        // 31*961+A = 29791+A.
        result = 31 * result + ((getSecondArg() != null ? getSecondArg().hashCode() : 0));
        result = 31 * result + ((getFirstArg() != null ? getFirstArg().hashCode() : 0));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(56861) + getActionId()
                + StringTable.decode(56862) + getSecondArg()
                + StringTable.decode(56863) + getFirstArg()
                + StringTable.decode(56864);
    }
}
