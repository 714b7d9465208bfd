/*
 * Navigation directions holding a String label and an int count in a map under decoded keys, with
 * a fixed action id. getArguments copies whichever entries are present into a Bundle. Equality,
 * hashing and the text form are built from the label, the count and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentDirections implements NavDirections {
    /**
     * Raw map from decoded key to value; entries are put only in the constructor, and a null label
     * is stored as a null entry.
     */
    private final HashMap args = new HashMap();

    PaymentDirections(String label, int count) {
        args.put(StringTable.decode(73845), label);
        args.put(StringTable.decode(73846), Integer.valueOf(count));
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        String labelKey = StringTable.decode(73849);
        // Each entry is copied only when its key is present, so the Bundle can hold fewer than two
        // values.
        if (this.args.containsKey(labelKey)) {
            __result.putString(labelKey, (String) this.args.get(labelKey));
        }
        String countKey = StringTable.decode(73850);
        if (this.args.containsKey(countKey)) {
            __result.putInt(countKey, (Integer) this.args.get(countKey));
        }
        return __result;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.paymentDirectionsAction;
    }

    public String getLabel() {
        return (String) this.args.get(StringTable.decode(73851));
    }

    public int getCount() {
        // Requires the count entry to be present, since the stored Integer is unboxed.
        return (Integer) this.args.get(StringTable.decode(73852));
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentDirections that = (PaymentDirections) object;
        String labelKey = StringTable.decode(73847);
        if (this.args.containsKey(labelKey) != that.args.containsKey(labelKey)) {
            return false;
        }
        // Null-safe label comparison: two null labels match, and a null label never matches a
        // non-null one.
        if (getLabel() != null) {
            if (!getLabel().equals(that.getLabel())) {
                return false;
            }
        } else if (that.getLabel() != null) {
            return false;
        }
        String countKey = StringTable.decode(73848);
        if (this.args.containsKey(countKey) != that.args.containsKey(countKey)) {
            return false;
        }
        if (getCount() != that.getCount()) {
            return false;
        }
        // The action id is compared last, after both arguments match.
        return getActionId() == that.getActionId();
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result;
        if (getLabel() != null) {
            result = getLabel().hashCode();
        } else {
            result = 0;
        }
        // With a null label and count 2, this gives ((0 + 31) * 31 + 2) * 31 + actionId, which is
        // 29853 + actionId.
        return ((result + 31) * 31 + getCount()) * 31 + getActionId();
    }

    @Override // java.lang.Object
    public String toString() {
        return StringTable.decode(73853) + getActionId() + StringTable.decode(73854) + getLabel() + StringTable.decode(73855) + getCount() + StringTable.decode(73856);
    }
}
