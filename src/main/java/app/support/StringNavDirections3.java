/*
 * Navigation directions for one action, carrying a single non-null text argument in a map;
 * getArguments copies the map into a Bundle, and equals, hashCode and toString read it through
 * getText.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringNavDirections3 implements NavDirections {

    /**
     * Raw map with one String entry, set once in the constructor.
     */
    private final HashMap arguments = new HashMap();

    StringNavDirections3(String text) {
        if (text == null) {
            throw new IllegalArgumentException(StringTable.decode(413));
        }
        arguments.put(StringTable.decode(412), text);
    }

    @Override
    public int getActionId() {
        return ActionIds.textAction;
    }

    public String getText() {
        return (String) arguments.get(StringTable.decode(416));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The text is copied only if its key is present, so the Bundle may come back empty.
        if (arguments.containsKey(StringTable.decode(415))) {
            __result.putString(StringTable.decode(415), (String) arguments.get(StringTable.decode(415)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // 31-multiplier mix of the text hash (0 when null) and the action id; for text "a" (hash
        // 97) it gives (31 + 97) * 31 + action id = 3968 + action id.
        __result = 31 * __result + (getText() != null ? getText().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringNavDirections3 that = (StringNavDirections3) object;
        // Equal only when both hold the key or both lack it, and the text and action id also
        // match.
        if (arguments.containsKey(StringTable.decode(414)) != that.arguments.containsKey(StringTable.decode(414))) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringTable.decode(417) + getActionId() + StringTable.decode(418) + getText() + StringTable.decode(419);
    }
}
