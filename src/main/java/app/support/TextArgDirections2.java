/*
 * Navigation directions that carry one text argument. The constructor stores the text in a map,
 * getArguments copies it into a Bundle, and getActionId supplies the target action. equals and
 * hashCode compare the text and the action id.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TextArgDirections2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    TextArgDirections2(String text) {
        this.arguments.put(StringTable.decode(26400), text);
    }

    public String getText() {
        return (String) arguments.get(StringTable.decode(26403));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The Bundle gets the text only when the map holds that key, so an empty map yields an
        // empty Bundle.
        if (arguments.containsKey(StringTable.decode(26402))) {
            String text = (String) arguments.get(StringTable.decode(26402));
            __result.putString(StringTable.decode(26402), text);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return ViewIds.textAction;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TextArgDirections2 that = (TextArgDirections2) object;
        // Two directions differ if only one of them holds the key, even when both texts read as
        // null.
        if (arguments.containsKey(StringTable.decode(26401)) != that.arguments.containsKey(StringTable.decode(26401))) {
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
    public int hashCode() {
        int result = 1;
        // Uses the text and the action id, both of which equals compares, so equal directions get
        // equal hashes.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return StringTable.decode(26404) + getActionId()
                + StringTable.decode(26405) + getText()
                + StringTable.decode(26406);
    }
}
