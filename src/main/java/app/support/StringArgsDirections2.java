/*
 * Navigation action that carries two required strings in a map under StringTable keys.
 * getArguments copies the present keys into a Bundle, and equals, hashCode and toString are built
 * from the two string getters and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgsDirections2 implements NavDirections {

    private final HashMap arguments = new HashMap();

    /**
     * str1 is checked and stored before str2 is checked, so a null str2 throws after the first
     * put. Either null argument aborts construction with IllegalArgumentException.
     */
    StringArgsDirections2(String str1, String str2) {
        if (str1 == null) {
            throw new IllegalArgumentException(StringTable.decode(76860));
        }
        arguments.put(StringTable.decode(76857), str1);
        if (str2 == null) {
            throw new IllegalArgumentException(StringTable.decode(76859));
        }
        arguments.put(StringTable.decode(76858), str2);
    }

    @Override
    public int getActionId() {
        return ViewIds.ACTION_ID;
    }

    /**
     * Copies only keys present in the map, so a missing key leaves the Bundle without that entry.
     */
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(76863))) {
            String firstArgument = (String) arguments.get(StringTable.decode(76863));
            __result.putString(StringTable.decode(76863), firstArgument);
        }
        if (arguments.containsKey(StringTable.decode(76864))) {
            String secondArgument = (String) arguments.get(StringTable.decode(76864));
            __result.putString(StringTable.decode(76864), secondArgument);
        }
        return __result;
    }

    /**
     * Requires the exact same class, then matching presence of each key, then equal second and
     * first values (where null equals only null), and finally the same action id.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        StringArgsDirections2 that = (StringArgsDirections2) object;
        if (arguments.containsKey(StringTable.decode(76861)) !=
                that.arguments.containsKey(StringTable.decode(76861))) {
            return false;
        }
        if (getSecondArgument() != null ? !getSecondArgument().equals(that.getSecondArgument())
                : that.getSecondArgument() != null) {
            return false;
        }

        if (arguments.containsKey(StringTable.decode(76862)) !=
                that.arguments.containsKey(StringTable.decode(76862))) {
            return false;
        }
        if (getFirstArgument() != null ? !getFirstArgument().equals(that.getFirstArgument())
                : that.getFirstArgument() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    /**
     * For example, with both strings null and action id 5: 31*1+0 = 31, then 31*31+0 = 961, then
     * 961*31+5 = 29796. Equal objects share both values and the id, so they hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result +
                (getSecondArgument() != null ? getSecondArgument().hashCode() : 0);
        result =
                31 * result + (getFirstArgument() != null ? getFirstArgument().hashCode()
                        : 0);
        result = 31 * result + getActionId();
        return result;
    }

    public String getFirstArgument() {
        return (String) arguments.get(StringTable.decode(76866));
    }

    public String getSecondArgument() {
        return (String) arguments.get(StringTable.decode(76865));
    }

    /**
     * Joins StringTable pieces with the action id, the second argument and the first argument, in
     * that order.
     */
    @Override
    public String toString() {
        return StringTable
                .decode(76867) + getActionId() + StringTable
                .decode(76868) + getSecondArgument() + StringTable
                .decode(76869) + getFirstArgument() + StringTable.decode(76870);
    }
}
