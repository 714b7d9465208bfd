/*
 * Navigation directions that carry a boolean and a non-null string in a key-value map and turn
 * them into a Bundle on demand. Equality, hashing and the text form are built from the same two
 * values plus the fixed action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class BoolStringDirections implements NavDirections {
    /**
     * Raw map from decoded key names to argument values; the getters cast entries back to Boolean
     * or String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The flag is stored before the label is checked, and a null label throws
     * IllegalArgumentException.
     */
    BoolStringDirections(boolean flag, String label) {
        this.arguments.put(StringTable.decode(37439), flag);
        if (label == null) {
            throw new IllegalArgumentException(StringTable.decode(37441));
        } else {
            this.arguments.put(StringTable.decode(37440), label);
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is copied only if an entry exists under its key, so the Bundle holds just the
        // keys that are present.
        if (this.arguments.containsKey(StringTable.decode(37444))) {
            bundle.putBoolean(StringTable.decode(37444), (Boolean)this.arguments.get(StringTable.decode(37444)));
        }

        if (this.arguments.containsKey(StringTable.decode(37445))) {
            bundle.putString(StringTable.decode(37445), (String)this.arguments.get(StringTable.decode(37445)));
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return ActionIds.afa;
    }

    public boolean isFlagSet() {
        // Unboxes the stored Boolean; if no entry exists under this key, the unboxing throws
        // NullPointerException.
        return (Boolean)this.arguments.get(StringTable.decode(37447));
    }

    public String getLabel() {
        return (String)this.arguments.get(StringTable.decode(37446));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            BoolStringDirections that = (BoolStringDirections)object;
            // Checks run in this order: key presence, flag, second key presence, null-aware label,
            // then action id.
            if (this.arguments.containsKey(StringTable.decode(37442)) != that.arguments.containsKey(StringTable.decode(37442))) {
                return false;
            } else if (this.isFlagSet() != that.isFlagSet()) {
                return false;
            } else if (this.arguments.containsKey(StringTable.decode(37443)) != that.arguments.containsKey(StringTable.decode(37443))) {
                return false;
            } else if (this.getLabel() != null) {
                if (!this.getLabel().equals(that.getLabel())) {
                    return false;
                }
            } else if (that.getLabel() != null) {
                return false;
            }

            return this.getActionId() == that.getActionId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with flag true and label null: 31*1+1 = 32, then 31*32+0 = 992, then 31*992 =
        // 30752 plus the action id.
        result = 31 * result + (this.isFlagSet() ? 1 : 0);
        result = 31 * result + (this.getLabel() != null ? this.getLabel().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(37448) + this.getActionId() + StringTable.decode(37449) + this.isFlagSet() + StringTable.decode(37450) + this.getLabel() + StringTable.decode(37451);
    }
}
