/*
 * Navigation directions that hold a non-null string and two ints in a key-value map. They are
 * exported to a Bundle and compared, hashed and printed from the same three values plus the fixed
 * action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringIntPairDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    StringIntPairDirections(String name, int index, int count) {
        // The null check comes first, so a rejected call stores nothing.
        if (name == null) {
            throw new IllegalArgumentException(StringTable.decode(6378));
        } else {
            // Values are boxed as they go into the raw map, and the getters unbox them again.
            this.arguments.put(StringTable.decode(6375), name);
            this.arguments.put(StringTable.decode(6376), index);
            this.arguments.put(StringTable.decode(6377), count);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each argument is copied only when an entry exists under its key; the ints reach putInt
        // after unboxing.
        if (this.arguments.containsKey(StringTable.decode(6382))) {
            bundle.putString(StringTable.decode(6382), (String)this.arguments.get(StringTable.decode(6382)));
        }

        if (this.arguments.containsKey(StringTable.decode(6383))) {
            bundle.putInt(StringTable.decode(6383), (Integer)this.arguments.get(StringTable.decode(6383)));
        }

        if (this.arguments.containsKey(StringTable.decode(6384))) {
            bundle.putInt(StringTable.decode(6384), (Integer)this.arguments.get(StringTable.decode(6384)));
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return ActionIds.oc;
    }

    public String getName() {
        return (String)this.arguments.get(StringTable.decode(6385));
    }

    public int getIndex() {
        // Unboxes the stored Integer; if no entry exists under the key, this throws
        // NullPointerException.
        return (Integer)this.arguments.get(StringTable.decode(6386));
    }

    public int getCount() {
        return (Integer)this.arguments.get(StringTable.decode(6387));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            StringIntPairDirections that = (StringIntPairDirections)object;
            // Checks run in this order: key presence and null-aware name, then the presence and
            // value of each int, then the action id.
            if (this.arguments.containsKey(StringTable.decode(6379)) != that.arguments.containsKey(StringTable.decode(6379))) {
                return false;
            } else if (this.getName() != null) {
                if (!this.getName().equals(that.getName())) {
                    return false;
                }
            } else if (that.getName() != null) {
                return false;
            }

            if (this.arguments.containsKey(StringTable.decode(6380)) != that.arguments.containsKey(StringTable.decode(6380))) {
                return false;
            } else if (this.getIndex() != that.getIndex()) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(6381)) != that.arguments.containsKey(StringTable.decode(6381))) {
                return false;
            } else if (this.getCount() != that.getCount()) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with name null, index 2 and count 5: 31*1+0 = 31, 31*31+2 = 963, 31*963+5 =
        // 29858, then 31*29858 = 925598 plus the action id.
        result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
        result = 31 * result + this.getIndex();
        result = 31 * result + this.getCount();
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Decoded fragments are interleaved with the action id, name, index and count, in that
        // order.
        return StringTable.decode(6388) + this.getActionId() + StringTable.decode(6389) + this.getName() + StringTable.decode(6390) + this.getIndex() + StringTable.decode(6391) + this.getCount() + StringTable.decode(6392);
    }
}
