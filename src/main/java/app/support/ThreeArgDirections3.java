/*
 * Navigation action carrying three required string arguments, kept in a HashMap keyed by
 * StringTable strings and exposed as a Bundle with a fixed action id. The constructor rejects
 * nulls and the getters read the map. equals, hashCode and toString combine the three values with
 * the action id, taking the third argument first.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ThreeArgDirections3 implements NavDirections {
    private final HashMap arguments = new HashMap();

    ThreeArgDirections3(String FirstArg, String SecondArg, String ThirdArg) {
        // Each argument is checked just before it is stored, so the first null, in the order
        // first, second, third, decides which message the IllegalArgumentException carries. No
        // instance exists after a throw.
        if (FirstArg == null) {
            throw new IllegalArgumentException(StringTable.decode(45387));
        }
        arguments.put(StringTable.decode(45382), FirstArg);
        if (SecondArg == null) {
            throw new IllegalArgumentException(StringTable.decode(45386));
        }
        arguments.put(StringTable.decode(45383), SecondArg);
        if (ThirdArg == null) {
            throw new IllegalArgumentException(StringTable.decode(45385));
        }
        arguments.put(StringTable.decode(45384), ThirdArg);
    }

    public String getFirstArg() {
        return (String) arguments.get(StringTable.decode(45394));
    }

    public String getSecondArg() {
        return (String) arguments.get(StringTable.decode(45395));
    }

    public String getThirdArg() {
        return (String) arguments.get(StringTable.decode(45396));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && getClass() == object.getClass()) {
                ThreeArgDirections3 that = (ThreeArgDirections3) object;
                // Key presence and values are compared argument by argument, in the order third,
                // first, then second, with the action id last. Any mismatch returns false at once.
                if (arguments.containsKey(StringTable.decode(45388)) != that.arguments.containsKey(StringTable.decode(45388))) {
                    return false;
                }
                if (getThirdArg() != null ? !getThirdArg().equals(that.getThirdArg()) : that.getThirdArg() != null) {
                    return false;
                }
                if (arguments.containsKey(StringTable.decode(45389)) != that.arguments.containsKey(StringTable.decode(45389))) {
                    return false;
                }
                if (getFirstArg() != null ? !getFirstArg().equals(that.getFirstArg()) : that.getFirstArg() != null) {
                    return false;
                }
                if (arguments.containsKey(StringTable.decode(45390)) != that.arguments.containsKey(StringTable.decode(45390))) {
                    return false;
                }
                if (getSecondArg() != null ? !getSecondArg().equals(that.getSecondArg()) : that.getSecondArg() != null) {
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
        return ViewIds.actionThreeArg;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each argument is copied into the Bundle only when its key is in the map, and nothing is
        // written for a missing key.
        if (arguments.containsKey(StringTable.decode(45391))) {
            String FirstArg = (String) arguments.get(StringTable.decode(45391));
            __result.putString(StringTable.decode(45391), FirstArg);
        }
        if (arguments.containsKey(StringTable.decode(45392))) {
            String SecondArg = (String) arguments.get(StringTable.decode(45392));
            __result.putString(StringTable.decode(45392), SecondArg);
        }
        if (arguments.containsKey(StringTable.decode(45393))) {
            String ThirdArg = (String) arguments.get(StringTable.decode(45393));
            __result.putString(StringTable.decode(45393), ThirdArg);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked trace with third "a" (hash 97), first "b" (98), second "c" (99) and action id A:
        // 31+97 = 128, 31*128+98 = 4066, 31*4066+99 = 126145, then 31*126145+A = 3910495+A.
        result = 31 * result + ((getThirdArg() != null ? getThirdArg().hashCode() : 0));
        result = 31 * result + ((getFirstArg() != null ? getFirstArg().hashCode() : 0));
        result = 31 * result + ((getSecondArg() != null ? getSecondArg().hashCode() : 0));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Joins StringTable fragments with the action id and the arguments in the order third,
        // first, second. String concatenation prints a null argument as the text null.
        return StringTable.decode(45397) + getActionId()
                + StringTable.decode(45398) + getThirdArg()
                + StringTable.decode(45399) + getFirstArg()
                + StringTable.decode(45400) + getSecondArg()
                + StringTable.decode(45401);
    }
}
