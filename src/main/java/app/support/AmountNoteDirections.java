/*
 * Navigation action that carries an int amount and an optional string note in a HashMap keyed by
 * StringTable strings, and hands them to the navigation library as a Bundle together with a fixed
 * action id. The constructor stores the amount and withNote adds the note on the same instance.
 * getArguments, equals, hashCode and toString then read the values back through the getters or the
 * map.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class AmountNoteDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    AmountNoteDirections(int Amount) {
        arguments.put(StringTable.decode(56871), Amount);
    }

    /**
     * Mutates and returns this same instance for chaining. Because equals and hashCode read the
     * map, changing the note after the object is used as a hash key gives it a different hash.
     */
    public AmountNoteDirections withNote(String Note) {
        arguments.put(StringTable.decode(56878), Note);
        return this;
    }

    public String getNote() {
        return (String) arguments.get(StringTable.decode(56876));
    }

    /**
     * The (int) cast unboxes whatever the map holds under that key, so a missing entry yields null
     * and throws NullPointerException.
     */
    public int getAmount() {
        return (int) arguments.get(StringTable.decode(56877));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && getClass() == object.getClass()) {
                AmountNoteDirections that = (AmountNoteDirections) object;
                if (arguments.containsKey(StringTable.decode(56872)) != that.arguments.containsKey(StringTable.decode(56872))) {
                    return false;
                }
                if (getAmount() != that.getAmount()) {
                    return false;
                }
                if (arguments.containsKey(StringTable.decode(56873)) != that.arguments.containsKey(StringTable.decode(56873))) {
                    return false;
                }
                if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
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
        return ViewIds.actionAmountNote;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Amount is written only when its key is present, while the note branch below always
        // writes the note key, storing null when no note was set.
        if (arguments.containsKey(StringTable.decode(56874))) {
            int Amount = (int) arguments.get(StringTable.decode(56874));
            __result.putInt(StringTable.decode(56874), Amount);
        }
        if (arguments.containsKey(StringTable.decode(56875))) {
            String Note = (String) arguments.get(StringTable.decode(56875));
            __result.putString(StringTable.decode(56875), Note);
        } else {
            __result.putString(StringTable.decode(56875), null);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked trace with amount 5, no note and action id A: 31*1+5 = 36, then 31*36+0 = 1116,
        // then 31*1116+A = 34596+A.
        result = 31 * result + getAmount();
        result = 31 * result + ((getNote() != null ? getNote().hashCode() : 0));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(56879) + getActionId()
                + StringTable.decode(56880) + getAmount()
                + StringTable.decode(56881) + getNote()
                + StringTable.decode(56882);
    }
}
