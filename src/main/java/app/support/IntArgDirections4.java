/*
 * Navigation directions holding one int argument in a map under a decoded key, with a fixed action
 * id. getArguments copies that value into a Bundle, and equality, hashing and text form are built
 * from the amount and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class IntArgDirections4 implements NavDirections {
    /**
     * Raw map from decoded key to boxed Integer; entries are put only in the constructor.
     */
    private final HashMap args = new HashMap();

    IntArgDirections4(int amount) {
        args.put(StringTable.decode(70985), Integer.valueOf(amount));
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        String amountKey = StringTable.decode(70987);
        // The value is copied only when the key is present, otherwise the Bundle stays empty.
        if(args.containsKey(amountKey)) {
            __result.putInt(amountKey, (Integer) args.get(amountKey));
        }
        return __result;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.amountDirectionsAction;
    }

    public int getAmount() {
        // Requires the entry to be present, since the stored Integer is unboxed.
        return ((Integer) args.get(StringTable.decode(70988))).intValue();
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(object == null || this.getClass() != object.getClass()) {
            return false;
        }

        IntArgDirections4 that = (IntArgDirections4) object;
        String amountKey = StringTable.decode(70986);
        // Instances differ when only one of them holds the amount key.
        if(this.args.containsKey(amountKey) != that.args.containsKey(amountKey)) {
            return false;
        }

        if(this.getAmount() != that.getAmount()) {
            return false;
        }

        if(this.getActionId() != that.getActionId()) {
            return false;
        }

        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With amount 5 the result is (5 + 31) * 31 + actionId, which is 1116 + actionId.
        return (this.getAmount() + 31) * 31 + this.getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        return StringTable.decode(70989) + this.getActionId() + StringTable.decode(70990) + this.getAmount() + StringTable.decode(70991);
    }
}
