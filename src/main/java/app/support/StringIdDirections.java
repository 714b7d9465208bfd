/*
 * Navigation directions that carry an int index and a string in a map keyed by string-table
 * entries. getArguments puts each value into a Bundle only when its key is present, the index as
 * an int and the text as a string. equals, hashCode and toString are built from getIndex, getText
 * and the fixed action id from ViewIds. Each method looks keys up through its own string-table
 * ids, so it finds the constructor's entries only when those ids decode to the same keys.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StringIdDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    StringIdDirections(int index, String text) {
        // The index is boxed so it can sit in the untyped map beside the text.
        this.arguments.put(StringTable.decode(23060), Integer.valueOf(index));
        this.arguments.put(StringTable.decode(23061), text);
    }

    public String getText() {
        return (String) this.arguments.get(StringTable.decode(23067));
    }

    public int getIndex() {
        // The stored Integer is unboxed, so a lookup that finds no entry throws
        // NullPointerException here.
        return ((Integer) this.arguments.get(StringTable.decode(23064))).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StringIdDirections that = (StringIdDirections) object;
        // A difference in either key's presence, or in the index, rejects the match before the
        // text is compared.
        if (this.arguments.containsKey(StringTable.decode(23062)) != that.arguments.containsKey(StringTable.decode(23062)) || getIndex() != that.getIndex() || this.arguments.containsKey(StringTable.decode(23063)) != that.arguments.containsKey(StringTable.decode(23063))) {
            return false;
        }
        // A null text matches only another null text.
        if (getText() != null) {
            if (!getText().equals(that.getText())) {
                return false;
            }
        } else if (that.getText() != null) {
            return false;
        }
        if (getActionId() == that.getActionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return ViewIds.stringIdDirectionsAction;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each entry is copied only if its key is present, so a missing key leaves the Bundle
        // without that entry instead of failing.
        if (this.arguments.containsKey(StringTable.decode(23065))) {
            __result.putInt(StringTable.decode(23065), ((Integer) this.arguments.get(StringTable.decode(23065))).intValue());
        }
        if (this.arguments.containsKey(StringTable.decode(23066))) {
            __result.putString(StringTable.decode(23066), (String) this.arguments.get(StringTable.decode(23066)));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // For index 2 and null text: (2 + 31) * 31 = 1023, plus 0, times 31 = 31713, then plus the
        // action id.
        return ((((getIndex() + 31) * 31) + (getText() != null ? getText().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return StringTable.decode(23068) + getActionId() + StringTable.decode(23069) + getIndex() + StringTable.decode(23070) + getText() + StringTable.decode(23071);
    }
}
