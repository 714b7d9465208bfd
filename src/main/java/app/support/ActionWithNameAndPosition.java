/*
 * Navigation action that carries a required string and an int for the navigation library. Both
 * values live in a raw map keyed by decoded strings. getArguments copies whichever entries are
 * present into a Bundle. equals and hashCode combine the two getters with the fixed action id from
 * ViewIds, and equals also requires both maps to agree on which keys are present.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionWithNameAndPosition implements NavDirections {
    /**
     * Raw map holding both values with the int boxed; getPosition unboxes with a cast, which
     * throws NullPointerException if no entry exists under the key it reads.
     */
    private final HashMap arguments = new HashMap();

    ActionWithNameAndPosition(String name, int position) {
        // A null name is rejected before anything is stored, so the map never receives a null
        // under the key written on the next lines.
        if (name == null) {
            throw new IllegalArgumentException(StringTable.decode(53086));
        }
        this.arguments.put(StringTable.decode(53084), name);
        this.arguments.put(StringTable.decode(53085), position);
    }


    public String getName() {
        return (String) arguments.get(StringTable.decode(53091));
    }


    public int getPosition() {
        return (int) arguments.get(StringTable.decode(53092));
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionWithNameAndPosition that = (ActionWithNameAndPosition) object;

        if (this.arguments.containsKey(StringTable.decode(53087)) != that.arguments.containsKey(StringTable.decode(53087))) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (this.arguments.containsKey(StringTable.decode(53088)) != that.arguments.containsKey(StringTable.decode(53088))) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }

        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionWithNameAndPosition;
    }

    @Override
    public Bundle getArguments() {
        // Only keys present in the map are copied, so an absent entry is left out of the Bundle
        // rather than written as a default string or zero.
        Bundle __outState = new Bundle();
        if (this.arguments.containsKey(StringTable.decode(53089))) {
            __outState.putString(StringTable.decode(53089), (String) this.arguments.get(StringTable.decode(53089)));
        }
        if (this.arguments.containsKey(StringTable.decode(53090))) {
            __outState.putInt(StringTable.decode(53090), (int) this.arguments.get(StringTable.decode(53090)));
        }
        return __outState;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; for example, a null name, position 2 and action id 5
        // give 31*1+0=31, then 31*31+2=963, then 963*31+5=29858.
        int result = 1;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + getPosition();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(53093) + getActionId()
                + StringTable.decode(53094) + getName()
                + StringTable.decode(53095) + getPosition()
                + StringTable.decode(53096);
    }
}
