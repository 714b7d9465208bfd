/*
 * Navigation directions that carry one int argument, boxed into a map at construction and emitted
 * as a Bundle int. Equality and hashing use that value and the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IdArgDirections implements NavDirections {


    private final HashMap count = new HashMap();


    IdArgDirections(int count) {
        this.count.put(StringTable.decode(65004), count);
    }


    public int getCount() {
        return (int) count.get(StringTable.decode(65006));
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            IdArgDirections that = (IdArgDirections) o;
            // Key presence must match on both sides before the values are compared.
            if (count.containsKey(StringTable.decode(65005)) != that.count.containsKey(StringTable.decode(65005)))
                return false;
            if (getCount() != that.getCount())
                return false;
            return getActionId() == that.getActionId();
        } else {
            return false;
        }
    }


    @Override
    public int getActionId() {
        return ViewIds.ACTION_ID_ARG;
    }


    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (count.containsKey(StringTable.decode(65007))) {
            // The local named count shadows the map field, so the lookup has to use this.count.
            int count = (int) this.count.get(StringTable.decode(65007));
            __result.putInt(StringTable.decode(65007), count);
        }
        return __result;
    }


    @Override
    public int hashCode() {
        int result = 1;
        // With a value of 5: 31*1+5 = 36, then 31*36 = 1116 plus the action id.
        result = 31 * result + getCount();
        result = 31 * result + getActionId();
        return result;
    }


    @Override
    public String toString() {
        return StringTable.decode(65008) + getActionId() + StringTable.decode(65009) + getCount() + StringTable.decode(65010);
    }
}
