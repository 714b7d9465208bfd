/*
 * Navigation action for R.id.action_single_text carrying one required string. The constructor
 * rejects null and stores the text in a map. getArguments copies it into a new Bundle on each
 * call, and equals, hashCode and toString are built from the text and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SingleArgDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    SingleArgDirections2(String text) {
        // A null text fails here with IllegalArgumentException instead of being stored.
        if (text == null) {
            throw new IllegalArgumentException(StringTable.decode(48088));
        }

        this.arguments.put(StringTable.decode(48087), text);
    }

    public String getText() {
        return (String) arguments.get(StringTable.decode(48091));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SingleArgDirections2 that = (SingleArgDirections2) object;
        // Objects whose maps differ in whether this key is present are unequal before any text is
        // compared.
        if (arguments.containsKey(StringTable.decode(48089)) != that.arguments.containsKey(StringTable.decode(48089))) {
            return false;
        }
        // Null-aware comparison: two null texts count as equal, but one null and one non-null do
        // not.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }
    @Override
    public int getActionId() {
        return R.id.action_single_text;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only a key present in the map is copied, so an absent entry leaves the Bundle without it
        // rather than holding null.
        if (arguments.containsKey(StringTable.decode(48090))) {
            __result.putString(StringTable.decode(48090), (String) arguments.get(StringTable.decode(48090)));
        }
        return __result;
    }
    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the same text and action id that equals compares, so equal objects hash alike; a
        // null text adds 0.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(48092) + getActionId()
                + StringTable.decode(48093) + getText()
                + StringTable.decode(48094);
    }
}
