/*
 * Navigation action to R.id.action_transfer_confirmation carrying six arguments: name, code,
 * amount, note, count and description. They are held in a map and copied into a Bundle by type.
 * equals, hashCode and toString all read through the getters.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TransferConfirmationDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The four string arguments are checked in the order name, code, note, description, and a null
     * throws IllegalArgumentException before the constructor returns. Entries stored before a
     * failing check are discarded along with the object. amount and count are primitives, so they
     * are always stored, boxed.
     */
    TransferConfirmationDirections(String name, String code, float amount, String note, int count, String description) {
        if (name == null) {
            throw new IllegalArgumentException(StringTable.decode(66419));
        }
        this.arguments.put(StringTable.decode(66410), name);
        if (code == null) {
            throw new IllegalArgumentException(StringTable.decode(66418));
        }
        this.arguments.put(StringTable.decode(66411), code);
        this.arguments.put(StringTable.decode(66412), Float.valueOf(amount));
        if (note == null) {
            throw new IllegalArgumentException(StringTable.decode(66417));
        }
        this.arguments.put(StringTable.decode(66413), note);
        this.arguments.put(StringTable.decode(66414), Integer.valueOf(count));
        if (description == null) {
            throw new IllegalArgumentException(StringTable.decode(66416));
        }
        this.arguments.put(StringTable.decode(66415), description);
    }

    public String getName() {
        return (String) this.arguments.get(StringTable.decode(66437));
    }

    public String getCode() {
        return (String) this.arguments.get(StringTable.decode(66435));
    }

    public float getAmount() {
        return ((Float) this.arguments.get(StringTable.decode(66433))).floatValue();
    }

    public String getNote() {
        return (String) this.arguments.get(StringTable.decode(66432));
    }

    public int getCount() {
        return ((Integer) this.arguments.get(StringTable.decode(66436))).intValue();
    }

    public String getDescription() {
        return (String) this.arguments.get(StringTable.decode(66434));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransferConfirmationDirections that = (TransferConfirmationDirections) object;
        if (this.arguments.containsKey(StringTable.decode(66420)) != that.arguments.containsKey(StringTable.decode(66420))) {
            return false;
        }
        if (getCode() != null) {
            if (!getCode().equals(that.getCode())) {
                return false;
            }
        } else if (that.getCode() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(66421)) != that.arguments.containsKey(StringTable.decode(66421))) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(that.getName())) {
                return false;
            }
        } else if (that.getName() != null) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN, while 0.0f and -0.0f count as
        // different amounts.
        if (this.arguments.containsKey(StringTable.decode(66422)) != that.arguments.containsKey(StringTable.decode(66422)) || Float.compare(that.getAmount(), getAmount()) != 0 || this.arguments.containsKey(StringTable.decode(66423)) != that.arguments.containsKey(StringTable.decode(66423))) {
            return false;
        }
        if (getNote() != null) {
            if (!getNote().equals(that.getNote())) {
                return false;
            }
        } else if (that.getNote() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(66424)) != that.arguments.containsKey(StringTable.decode(66424)) || getCount() != that.getCount() || this.arguments.containsKey(StringTable.decode(66425)) != that.arguments.containsKey(StringTable.decode(66425))) {
            return false;
        }
        if (getDescription() != null) {
            if (!getDescription().equals(that.getDescription())) {
                return false;
            }
        } else if (that.getDescription() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_confirmation;
    }

    /**
     * Each entry is written with the Bundle setter for its type (String, float or int) and only
     * when its key is present in the map.
     */
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(66426))) {
            __result.putString(StringTable.decode(66426), (String) this.arguments.get(StringTable.decode(66426)));
        }
        if (this.arguments.containsKey(StringTable.decode(66427))) {
            __result.putString(StringTable.decode(66427), (String) this.arguments.get(StringTable.decode(66427)));
        }
        if (this.arguments.containsKey(StringTable.decode(66428))) {
            __result.putFloat(StringTable.decode(66428), ((Float) this.arguments.get(StringTable.decode(66428))).floatValue());
        }
        if (this.arguments.containsKey(StringTable.decode(66429))) {
            __result.putString(StringTable.decode(66429), (String) this.arguments.get(StringTable.decode(66429)));
        }
        if (this.arguments.containsKey(StringTable.decode(66430))) {
            __result.putInt(StringTable.decode(66430), ((Integer) this.arguments.get(StringTable.decode(66430))).intValue());
        }
        if (this.arguments.containsKey(StringTable.decode(66431))) {
            __result.putString(StringTable.decode(66431), (String) this.arguments.get(StringTable.decode(66431)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // Folds h = 31 * h + part, starting from 1, over code, name, floatToIntBits(amount), note,
        // count, description and the action id, with a null string contributing 0. Example: for
        // amount 1.0f the part is floatToIntBits(1.0f) = 1065353216, and the int arithmetic wraps
        // silently on overflow.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * 1 + (getCode() != null ? getCode().hashCode() : 0)) + (getName() != null ? getName().hashCode() : 0)) + Float.floatToIntBits(getAmount())) + (getNote() != null ? getNote().hashCode() : 0)) + getCount()) + (getDescription() != null ? getDescription().hashCode() : 0)) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(66438) + getActionId() + StringTable.decode(66439) + getCode() + StringTable.decode(66440) + getName() + StringTable.decode(66441) + getAmount() + StringTable.decode(66442) + getNote() + StringTable.decode(66443) + getCount() + StringTable.decode(66444) + getDescription() + StringTable.decode(66445);
    }
}
