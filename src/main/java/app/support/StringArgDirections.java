/*
 * Navigation directions that carry one String argument. The text is stored in a map under a
 * decoded key. It is exposed through getText, copied into a Bundle by getArguments, and compared
 * together with the fixed action id in equals and hashCode.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringArgDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    StringArgDirections(String text) {
        arguments.put(StringTable.decode(43551), text);
    }

    @SuppressWarnings("unchecked")
    // Getter for text
    public String getText() {
        // Returns null when the map has no entry under the looked-up key, unlike the int variant,
        // which would throw.
        return (String)arguments.get(StringTable.decode(43554));
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        StringArgDirections that = (StringArgDirections) object;
        // Both objects must agree on whether the key is present before their texts are compared.
        if (arguments.containsKey(StringTable.decode(43552)) != that.arguments.containsKey(StringTable.decode(43552))) return false;
        // The comparison is null-safe, so two null texts count as equal.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        return getActionId() == that.getActionId();
    }

    @Override
    public int getActionId() {
        return ActionIds.actionWithTextArg;
    }

    // Method to retrieve the arguments as a Bundle
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Without the key the returned Bundle is empty.
        if (arguments.containsKey(StringTable.decode(43553))) {
            result.putString(StringTable.decode(43553), (String)arguments.get(StringTable.decode(43553)));
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null text contributes 0, so its hash is 31 × 31 + actionId, that is 961 + actionId.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return 31 * result + getActionId();
    }

    @Override
    public String toString() {
        // Joins decoded text pieces with the action id and the text; a null text appears as
        // "null".
        return StringTable.decode(43555) + getActionId() + StringTable.decode(43556) + getText() + StringTable.decode(43557);
    }
}
