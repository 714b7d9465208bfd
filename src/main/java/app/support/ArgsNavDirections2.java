/*
 * Navigation directions that carry an integer index plus non-null title and description strings to
 * the destination bound to ViewIds.argsAction. The constructor stores the three values in a map
 * under keys taken from StringTable, and the getters read them back. getArguments copies whichever
 * keys are present into a fresh Bundle. equals, hashCode and toString are built from the getter
 * values and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ArgsNavDirections2 implements NavDirections {
    /**
     * Raw map from argument key to boxed value; a key missing here is also left out of the Bundle
     * that getArguments builds.
     */
    private final HashMap arguments;

    /**
     * The index is boxed and stored first; title and description are each rejected with
     * IllegalArgumentException when null, so neither can be stored as null through this
     * constructor.
     */
    ArgsNavDirections2(int index, String title, String description) {
        arguments = new HashMap();

        arguments.put(StringTable.decode(28289), index);
        if (title == null) {
            throw new IllegalArgumentException(StringTable.decode(28293));
        }
        arguments.put(StringTable.decode(28290), title);
        if (description == null) {
            throw new IllegalArgumentException(StringTable.decode(28292));
        }
        arguments.put(StringTable.decode(28291), description);
    }

    /**
     * Unboxes the stored Integer; if the key is absent, the unboxing throws NullPointerException.
     */
    public int getIndex() {
        return (Integer) arguments.get(StringTable.decode(28297));
    }

    public String getTitle() {
        return (String) arguments.get(StringTable.decode(28302));
    }

    public String getDescription() {
        return (String) arguments.get(StringTable.decode(28301));
    }

    /**
     * Two instances match only when they are the same class, agree on which argument keys are
     * present, and have equal index, title, description and action id; titles and descriptions are
     * compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }
        if ((o) == null || (getClass()) !=  ((o).getClass())) {
            return false;
        }

        ArgsNavDirections2 that = (ArgsNavDirections2) (o);

        if (arguments.containsKey(StringTable.decode(28294)) != that.arguments.containsKey(StringTable.decode(28294))) {
            return false;
        }
        if (getIndex() !=  that.getIndex()) {
            return false;
        }

        if (arguments.containsKey(StringTable.decode(28295)) != that.arguments.containsKey(StringTable.decode(28295))) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }

        if (arguments.containsKey(StringTable.decode(28296)) != that.arguments.containsKey(StringTable.decode(28296))) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }

        if (getActionId() != that.getActionId()) {
            return false;
        }

        return true;
    }

    @Override
    public int getActionId() {
        return ViewIds.argsAction;
    }

    /**
     * Builds a new Bundle on every call, using putInt for the index and putString for the two
     * strings, so changing the returned Bundle leaves this object's map as it was.
     */
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey(StringTable.decode(28298))) {
            int index = (Integer) arguments.get(StringTable.decode(28298));
            __result.putInt(StringTable.decode(28298), index);
        }
        if (arguments.containsKey(StringTable.decode(28299))) {
            String title = (String) arguments.get(StringTable.decode(28299));
            __result.putString(StringTable.decode(28299), title);
        }
        if (arguments.containsKey(StringTable.decode(28300))) {
            String description = (String) arguments.get(StringTable.decode(28300));
            __result.putString(StringTable.decode(28300), description);
        }
        return __result;
    }

    /**
     * Standard 31-multiplier hash over index, title, description and action id, with 0 for a null
     * string. Example: with index 2 and a null title, the first two steps give 31*1+2=33, then
     * 33*31+0=1023.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getIndex();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    /**
     * Joins the action id and the three argument values between fixed pieces of text from
     * StringTable.
     */
    @Override
    public String toString() {
        return StringTable.decode(28303) + getActionId() +
                StringTable.decode(28304) + getIndex() +
                StringTable.decode(28305) + getTitle() +
                StringTable.decode(28306) + getDescription() +
                StringTable.decode(28307);
    }
}
