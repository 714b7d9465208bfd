/*
 * Navigation directions for ActionIds.intArgumentAction that carry one int argument. The
 * constructor stores the value in a map. getArgumentValue reads it back, and getArguments copies
 * it into a new Bundle. equals compares the key presence, the value and the action id, and
 * hashCode combines the value with the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntArgumentDirections implements NavDirections {

    private final HashMap arguments = new HashMap();

    IntArgumentDirections(int value) {
        arguments.put(StringTable.decode(23053), Integer.valueOf(value));
    }


    public int getArgumentValue() {
        // Unboxing throws NullPointerException when nothing is stored under the looked-up key.
        return (Integer) arguments.get(StringTable.decode(23055));
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        IntArgumentDirections that = (IntArgumentDirections) object;

        if (arguments.containsKey(StringTable.decode(23054)) != that.arguments.containsKey(StringTable.decode(23054))) {
            return false;
        }

        if (getArgumentValue() != that.getArgumentValue()) {
            return false;
        }

        return getActionId() == that.getActionId();
    }


    @Override
    public int getActionId() {
        return ActionIds.intArgumentAction;

    }


    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();

        // The int is copied only when its key is present in the map; otherwise the returned Bundle
        // is empty.
        if (arguments.containsKey(StringTable.decode(23056))) {
            __result.putInt(StringTable.decode(23056), (Integer) arguments.get(StringTable.decode(23056)));
        }

        return __result;

    }


    @Override
    public int hashCode() {
        int result = 1;

        // The usual 31-multiplier mix: value 5 and action id 7 give (31*1+5)*31+7 = 1123.
        result = 31 * result + getArgumentValue();
        result = 31 * result + getActionId();

        return result;

    }


    @Override
    public String toString() {
        return StringTable.decode(23057) + getActionId()
                + StringTable.decode(23058) + getArgumentValue() + StringTable.decode(23059);

    }
}
