/*
 * Navigation directions that carry two required string arguments and a fixed action id. The
 * constructor rejects a null in either argument and stores both in a private map under StringTable
 * keys. getArguments copies the stored values into a Bundle, and equals, hashCode and toString are
 * all built from the two arguments and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class WalletActionDirections implements NavDirections {
    /**
     * Only the constructor writes to this map, so its contents never change after construction.
     */
    private final HashMap arguments;

    WalletActionDirections(String argument1, String argument2) {
        this.arguments = new HashMap();
        // The null check runs before the put. A null first argument therefore stores nothing, and
        // the second argument is never checked.
        if (argument1 == null) {
            throw new IllegalArgumentException(StringTable.decode(12760));
        }
        this.arguments.put(StringTable.decode(12757), argument1);
        if (argument2 == null) {
            throw new IllegalArgumentException(StringTable.decode(12759));
        }
        this.arguments.put(StringTable.decode(12758), argument2);
    }

    public String getFirstArgument() {
        return (String) this.arguments.get(StringTable.decode(12765));
    }

    public String getSecondArgument() {
        return (String) this.arguments.get(StringTable.decode(12766));
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WalletActionDirections other = (WalletActionDirections) object;
        String key = StringTable.decode(12761);
        // Key presence is compared before the values, so two instances differ when only one of
        // them holds an entry under that key.
        if (this.arguments.containsKey(key) != other.arguments.containsKey(key)) {
            return false;
        }
        if (getFirstArgument() != null ? !getFirstArgument().equals(other.getFirstArgument()) : other.getFirstArgument() != null) {
            return false;
        }
        String secondKey = StringTable.decode(12762);
        if (this.arguments.containsKey(secondKey) != other.arguments.containsKey(secondKey)) {
            return false;
        }
        return (getSecondArgument() == null ? other.getSecondArgument() == null : getSecondArgument().equals(other.getSecondArgument())) && getActionId() == other.getActionId();
    }

    @Override
    public int getActionId() {
        return ActionIds.uL;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map reach the Bundle, and a new Bundle is built on every call,
        // so editing the returned Bundle leaves this object unchanged.
        if (this.arguments.containsKey(StringTable.decode(12763))) {
            bundle.putString(StringTable.decode(12763), (String) this.arguments.get(StringTable.decode(12763)));
        }
        if (this.arguments.containsKey(StringTable.decode(12764))) {
            bundle.putString(StringTable.decode(12764), (String) this.arguments.get(StringTable.decode(12764)));
        }
        return bundle;
    }

    public int hashCode() {
        int secondHash;
        // The hash is ((h1 + 31) * 31 + h2) * 31 + actionId, with a null argument counting as 0.
        // With both arguments null that gives 961 * 31 = 29791 plus the action id; larger values
        // wrap in int arithmetic.
        int hashCode = ((getFirstArgument() != null ? getFirstArgument().hashCode() : 0) + 31) * 31;
        if (getSecondArgument() != null) {
            secondHash = getSecondArgument().hashCode();
        } else {
            secondHash = 0;
        }
        return ((hashCode + secondHash) * 31) + getActionId();
    }

    public String toString() {
        return StringTable.decode(12767) + getActionId() + StringTable.decode(12768) + getFirstArgument() + StringTable.decode(12769) + getSecondArgument() + StringTable.decode(12770);
    }
}
